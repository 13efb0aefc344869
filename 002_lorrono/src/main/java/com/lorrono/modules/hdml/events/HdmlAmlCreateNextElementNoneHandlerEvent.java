/*
 * Reports that no next element was created, as a named event that may carry the current AML path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlCreateNextElementNoneHandlerEvent class represents
 *  the HDML to AXML event that no next element was created.
 */
public class HdmlAmlCreateNextElementNoneHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public static final String EVENT_NAME = "HdmlAmlCreateNextElementNoneHandlerEvent";


//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateNextElementNoneHandlerEvent()
    {
        // Parent setup runs before the name is assigned.
        super();
        // Fixed name, kept apart from the names of the create and handled element events.
        setEventName( HdmlAmlCreateNextElementNoneHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateNextElementNoneHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // The name is set through this() before the path arrives.
        this();
        // Uses the inherited setter; this class declares no path field.
        setAmlPath( currentAmlPath );
    }
}
