/*
 * Announces that the next child is to be created, as a named event that may carry the current AML
 * path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlCreateNextChildHandlerEvent class represents
 *  the HDML to AXML event of creating the next child.
 */
public class HdmlAmlCreateNextChildHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public static final String EVENT_NAME = "HdmlAmlCreateNextChildHandlerEvent";

//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateNextChildHandlerEvent()
    {
        // Parent construction comes first; the name is assigned only afterwards.
        super();
        // This fixed name is shared by all instances of this class.
        setEventName( HdmlAmlCreateNextChildHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateNextChildHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // Delegating to this() keeps the name assignment in one place for both constructors.
        this();
        // The path goes to the inherited setter; this class keeps no field of its own.
        setAmlPath( currentAmlPath );
    }
}
