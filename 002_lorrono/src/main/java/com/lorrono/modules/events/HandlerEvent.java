/*
 * Data-free event that, after the base constructor runs, names itself with EVENT_NAME for matching
 * by name.
 */
package com.lorrono.modules.events;

import com.lorrono.events.LorronoEvent;
import com.lorrono.modules.interfaces.HandlerEventInterface;

/**
 * HandlerEvent
 */
public class HandlerEvent extends LorronoEvent
    implements HandlerEventInterface
{
    public final static String EVENT_NAME = "HandlerEvent"; 

    public HandlerEvent()
    {
        super();
        setEventName( EVENT_NAME );
    }

}
