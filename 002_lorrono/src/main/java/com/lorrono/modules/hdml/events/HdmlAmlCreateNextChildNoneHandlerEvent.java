/*
 * Reports that no next child was created, as a named event that may carry the current AML path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlCreateNextChildNoneHandlerEvent class represents
 *  the HDML to AXML event that no next child was created.
 */
public class HdmlAmlCreateNextChildNoneHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public static final String EVENT_NAME = "HdmlAmlCreateNextChildNoneHandlerEvent";

//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateNextChildNoneHandlerEvent()
    {
        // The parent constructor runs before anything in this class.
        super();
        // Gives every instance the same fixed name, distinct from the names of the create and
        // handled events.
        setEventName( HdmlAmlCreateNextChildNoneHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateNextChildNoneHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // Chaining through this() means the name is set even when a path is passed.
        this();
        // Only the inherited setter is used; this class declares no path field.
        setAmlPath( currentAmlPath );
    }
}
