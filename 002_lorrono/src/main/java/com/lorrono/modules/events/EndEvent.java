/*
 * Data-free event that names itself with EVENT_NAME once the base constructor has run.
 */
package com.lorrono.modules.events;

import com.lorrono.events.LorronoEvent;
import com.lorrono.modules.interfaces.EndEventInterface;

/**
 * EndEvent
 */
public class EndEvent extends LorronoEvent
    implements EndEventInterface
{
    public final static String EVENT_NAME = "EndEvent"; 

    public EndEvent()
    {
        super();
        setEventName( EVENT_NAME );
    }

}
