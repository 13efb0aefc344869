/*
 * Root of the JHtml AML events, tying HandlerEvent to JHtmlAmlHandlerEventInterface. Every
 * subclass shown calls super() and then sets its own name, replacing the one set here.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.events.HandlerEvent;
import com.lorrono.modules.jhtml.interfaces.JHtmlAmlHandlerEventInterface;

public class JHtmlAmlHandlerEvent extends HandlerEvent implements JHtmlAmlHandlerEventInterface
{
    public static final String EVENT_NAME = "JHtmlAmlHandlerEvent";

    //constructors
    public JHtmlAmlHandlerEvent()
    {
        // HandlerEvent initialises first; the name set next can be replaced by subclasses.
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }
}
