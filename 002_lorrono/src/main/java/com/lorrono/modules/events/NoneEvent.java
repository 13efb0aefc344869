/*
 * Data-free event that names itself with EVENT_NAME once the base constructor has run.
 */
package com.lorrono.modules.events;

import com.lorrono.events.LorronoEvent;
import com.lorrono.modules.interfaces.NoneEventInterface;

/**
 * NoneEvent
 */
public class NoneEvent extends LorronoEvent
    implements NoneEventInterface
{
    public final static String EVENT_NAME = "NoneEvent"; 

    public NoneEvent()
    {
        super();
        setEventName( EVENT_NAME );
    }

}
