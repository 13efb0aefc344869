/*
 * Defines a named event with no path or result; handlers react to the name alone.
 */
package com.lorrono.modules.jhtml.events;

public class JHtmlAmlLinkPageHandlerEvent extends JHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlLinkPageHandlerEvent";

    //constructors
    public JHtmlAmlLinkPageHandlerEvent()
    {
        // Parent constructors run first, then this name replaces theirs.
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }
}
