/*
 * Describes removing one or more states from the tree, carrying the current AML path through the
 * inherited setter and, separately, an optional path at which to restart.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *  The HdmlAmlDetachFromTreeMemoryHandlerEvent represents
 *  the event of removing state(s) from the tree.
 */
public class HdmlAmlDetachFromTreeMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{
//**********************************************************************
//  Attributes
//**********************************************************************

    public static final String EVENT_NAME = "HdmlAmlDetachFromTreeMemoryHandlerEvent";

    /**
     * No constructor sets this, so it stays null until setRestartAmlPath is called.
     */
    private AmlPathInterface oRestartAmlPath;

//**********************************************************************
//  Implementation
//**********************************************************************

    public HdmlAmlDetachFromTreeMemoryHandlerEvent()
    {
        super();
        setEventName( HdmlAmlDetachFromTreeMemoryHandlerEvent.EVENT_NAME );
    }

    public HdmlAmlDetachFromTreeMemoryHandlerEvent( AmlPathInterface currentAmlPath )
    {
        // The name is set first through this(), then the current path is stored.
        this();
        setAmlPath( currentAmlPath );
    }

    /**
     * Independent of the current path; setting one never changes the other.
     */
    public void setRestartAmlPath( AmlPathInterface restartAmlPath )
    {
        oRestartAmlPath = restartAmlPath;
    }

    public AmlPathInterface getRestartAmlPath()
    {
        return oRestartAmlPath;
    }
}
