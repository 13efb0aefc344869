/*
 * Defines a state event that carries only an AML path; only its name sets it apart from the
 * attribute and element remove-all events.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent";

    //constructors
    public JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlRemoveAllJHtmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() runs first, so the name is in place when the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }
}
