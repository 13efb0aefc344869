/*
 * Base for the memory events; it adds only a name to JHtmlAmlHandlerEvent.
 */
package com.lorrono.modules.jhtml.events;

public class JHtmlAmlMemoryHandlerEvent extends JHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlMemoryHandlerEvent";

    //constructors
    public JHtmlAmlMemoryHandlerEvent()
    {
        // Subclasses call super() and then set their own name, replacing this one.
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

}
