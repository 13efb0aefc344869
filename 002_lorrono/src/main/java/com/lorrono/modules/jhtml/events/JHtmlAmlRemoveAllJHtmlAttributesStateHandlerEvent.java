/*
 * Defines a state event that carries only an AML path and differs from the other remove-all events
 * only by its name. The path setter comes from JHtmlAmlStateHandlerEvent.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent";

    //constructors
    public JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlRemoveAllJHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() names the event before the path is stored.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }
}
