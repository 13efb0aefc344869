/*
 * Event that carries a CHtmlAmlHandlerError instead of a path, since it extends the plain handler
 * event. Both constructors set the name from EVENT_NAME. The error reads back as null when it is
 * never supplied.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.chtml.errors.CHtmlAmlHandlerError;

public class CHtmlAmlCreateStateFailedHandlerEvent extends CHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCreateStateFailedHandlerEvent";
    private CHtmlAmlHandlerError oCHtmlAmlHandlerError;

    public CHtmlAmlCreateStateFailedHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlCreateStateFailedHandlerEvent(CHtmlAmlHandlerError chtmlAmlHandlerError)
    {
        // Sets the event name before the error is assigned.
        this();
        setCHtmlAmlHandlerError(chtmlAmlHandlerError);
    }

    public void setCHtmlAmlHandlerError( CHtmlAmlHandlerError chtmlAmlHandlerError )
    {
        oCHtmlAmlHandlerError = chtmlAmlHandlerError;
    }

    public CHtmlAmlHandlerError getCHtmlAmlHandlerError()
    {
        return( oCHtmlAmlHandlerError );
    }
}
