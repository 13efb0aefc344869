/*
 * Signals that creating the next element has been handled, as a named event that can also carry
 * the current AML path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlCreateNextElementHandledHandlerEvent class represents
 *  the HDML to AXML event that creating the next element
 *  has been handled.
 */
public class HdmlAmlCreateNextElementHandledHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public static final String EVENT_NAME = "HdmlAmlCreateNextElementHandledHandlerEvent";


//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateNextElementHandledHandlerEvent()
    {
        // Parent state is set up before the name is given.
        super();
        // Each instance, from either constructor, ends up with this one name.
        setEventName( HdmlAmlCreateNextElementHandledHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateNextElementHandledHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // Runs the no-argument constructor first, so naming happens before the path is stored.
        this();
        // Stored through the inherited setter; this class holds no field for it.
        setAmlPath( currentAmlPath );
    }
}
