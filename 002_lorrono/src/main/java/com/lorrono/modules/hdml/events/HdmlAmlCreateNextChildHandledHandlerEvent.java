/*
 * Signals that creating the next child has been handled, as a named event that can also carry the
 * current AML path.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlCreateNextChildHandledHandlerEvent class represents
 *  the HDML to AXML event that creating the next child
 *  has been handled.
 */
public class HdmlAmlCreateNextChildHandledHandlerEvent extends HdmlAmlPathHandlerEvent
{
//------------------------------------------------------------------------------------------
//  Attributes
//------------------------------------------------------------------------------------------

    public static final String EVENT_NAME = "HdmlAmlCreateNextChildHandledHandlerEvent";

//------------------------------------------------------------------------------------------
//  Implementation
//------------------------------------------------------------------------------------------

    public HdmlAmlCreateNextChildHandledHandlerEvent()
    {
        // Lets the parent set up its own state before this class gives the event its name.
        super();
        // Every instance gets this same fixed name, whichever constructor built it.
        setEventName( HdmlAmlCreateNextChildHandledHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlCreateNextChildHandledHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // Runs the no-argument constructor first, so the name is set before the path is stored.
        this();
        // Stores the caller's path through the inherited setter rather than a field of this class.
        setAmlPath( currentAmlPath );
    }
}
