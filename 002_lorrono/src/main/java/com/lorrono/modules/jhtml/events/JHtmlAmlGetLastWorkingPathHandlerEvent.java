/*
 * Path event with no fields of its own. It only passes EVENT_NAME to setEventName after its parent
 * constructor, and it has no constructor that takes a path.
 */
package com.lorrono.modules.jhtml.events;

public class JHtmlAmlGetLastWorkingPathHandlerEvent extends JHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlGetLastWorkingPathHandlerEvent";

    public JHtmlAmlGetLastWorkingPathHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

}
