/*
 * Defines an event that carries only an AML path. The path setter is inherited from
 * JHtmlAmlPathHandlerEvent, so the constructors only add this event's name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetStyleComponentHandlerEvent extends JHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlGetStyleComponentHandlerEvent";

    //constructors
    public JHtmlAmlGetStyleComponentHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlGetStyleComponentHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() runs first, so EVENT_NAME is already applied when the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

}
