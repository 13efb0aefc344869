/*
 * Payload-free event whose only state is the name taken from EVENT_NAME.
 */
package com.lorrono.modules.chtml.events;

public class CHtmlAmlCacheContentsHandlerEvent extends CHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlCacheContentsHandlerEvent";

    public CHtmlAmlCacheContentsHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }
    
}
