/*
 * Name-only event that also implements EndEventInterface, so code that tests for that interface
 * can pick it out. It holds no state of its own.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.interfaces.EndEventInterface;

public class JHtmlAmlEndRenderingHandlerEvent extends JHtmlAmlHandlerEvent
    implements EndEventInterface
{
    public static final String EVENT_NAME = "JHtmlAmlEndRenderingHandlerEvent";


    public JHtmlAmlEndRenderingHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

}
