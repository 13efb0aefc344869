/*
 * Announces that the next element is to be created, as a named event that may carry the current
 * AML path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlCreateNextElementHandlerEvent class represents
 *  the HDML to AXML event of creating the next element.
 */
public class HdmlAmlCreateNextElementHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public static final String EVENT_NAME = "HdmlAmlCreateNextElementHandlerEvent";


//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateNextElementHandlerEvent()
    {
        // The parent is constructed before this class assigns its name.
        super();
        // All instances carry this one fixed name.
        setEventName( HdmlAmlCreateNextElementHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateNextElementHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // Reuses the no-argument constructor so the name is set in one place only.
        this();
        // The path is handed to the inherited setter; no field here stores it.
        setAmlPath( currentAmlPath );
    }
}
