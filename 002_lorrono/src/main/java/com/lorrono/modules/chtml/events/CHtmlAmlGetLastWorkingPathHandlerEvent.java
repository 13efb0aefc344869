/*
 * Path event adding no fields; its only constructor sets EVENT_NAME and takes no path.
 */
package com.lorrono.modules.chtml.events;

public class CHtmlAmlGetLastWorkingPathHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetLastWorkingPathHandlerEvent";
    // Constructors
    public CHtmlAmlGetLastWorkingPathHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
}
