/*
 * Payload-free event that only sets its name from EVENT_NAME.
 */
package com.lorrono.modules.chtml.events;

public class CHtmlAmlCheckLinkPageHandlerEvent extends CHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCheckLinkPageHandlerEvent";

    public CHtmlAmlCheckLinkPageHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }
    
}
