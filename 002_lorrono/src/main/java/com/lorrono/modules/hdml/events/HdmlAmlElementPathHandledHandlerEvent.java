/*
 * A path-carrying event that adds nothing to its parent but its own fixed name, which both
 * constructors set.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *    The HdmlAmlElementPathHandledHandlerEvent is an event
 *    that carries the path of an element that has been handled.
 */
public class HdmlAmlElementPathHandledHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

        public final static String EVENT_NAME = "HdmlAmlElementPathHandledHandlerEvent";


//------------------------------------------------------------------------------------------
//  HdmlAmlElementPathHandledHandlerEvent implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlElementPathHandledHandlerEvent()
    {
        // The parent constructor runs before the name is assigned.
        super();
        // Every instance, from either constructor, gets this one name.
        setEventName( HdmlAmlElementPathHandledHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlElementPathHandledHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // Goes through this() so naming happens before the path is stored.
        this();
        // Stored by the inherited setter; this class declares no path field.
        setAmlPath( currentAmlPath );
    }
}
