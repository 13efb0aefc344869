/*
 * Signals that creating a state has been handled, as a named event that can also carry the current
 * AML path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlCreateStateHandledHandlerEvent class represents
 *  the HDML to AXML event that creating the next state
 *  has been handled.
 */
public class HdmlAmlCreateStateHandledHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public static final String EVENT_NAME = "HdmlAmlCreateStateHandledHandlerEvent";

//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateStateHandledHandlerEvent()
    {
        // The parent constructor runs before the name is given.
        super();
        // Every instance ends up with this same name.
        setEventName( HdmlAmlCreateStateHandledHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateStateHandledHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // Runs the no-argument constructor first, so the name precedes the path.
        this();
        // The path is stored through the inherited setter, not in a field here.
        setAmlPath( currentAmlPath );
    }
}
