/*
 * Announces that a state is to be created, as a named event that may carry the current AML path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlCreateStateHandlerEvent class represents
 *  the HDML to AXML event of creating the next state.
 */
public class HdmlAmlCreateStateHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public static final String EVENT_NAME = "HdmlAmlCreateStateHandlerEvent";

//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateStateHandlerEvent()
    {
        // Parent setup comes before this class names the event.
        super();
        // This one fixed name is used by every instance.
        setEventName( HdmlAmlCreateStateHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateStateHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // Delegating to this() keeps naming in a single constructor.
        this();
        // Handed to the inherited setter; this class holds no path itself.
        setAmlPath( currentAmlPath );
    }
}
