/*
 * Data-free event that, after the base constructor runs, names itself with EVENT_NAME so it can be
 * told apart by name.
 */
package com.lorrono.modules.events;

import com.lorrono.events.LorronoEvent;
import com.lorrono.modules.interfaces.CommandEventInterface;

/**
 * CommandEvent
 */
public class CommandEvent extends LorronoEvent
    implements CommandEventInterface
{
    public final static String EVENT_NAME = "CommandEvent"; 

    public CommandEvent()
    {
        super();
        setEventName( EVENT_NAME );
    }

}
