/*
 * Event named EVENT_NAME that carries a HandlerError, which stays null with the no-argument
 * constructor until setHandlerError is called.
 */
package com.lorrono.modules.events;

import com.lorrono.events.LorronoEvent;
import com.lorrono.modules.errors.HandlerError;

/**
 * ErrorEvent
 */
public class ErrorEvent extends LorronoEvent
{
    public final static String EVENT_NAME = "ErrorEvent"; 

    HandlerError oHandlerError;

    public ErrorEvent()
    {
        super();
        setEventName( EVENT_NAME );
    }

    public ErrorEvent( HandlerError oHandlerError )
    {
        // Chaining to this() sets the event name before the error is attached.
        this();
        setHandlerError( oHandlerError );
    }

    public void setHandlerError( HandlerError oHandlerError )
    {
        this.oHandlerError = oHandlerError;
    }

    public HandlerError getHandlerError()
    {
        return oHandlerError;
    }

}
