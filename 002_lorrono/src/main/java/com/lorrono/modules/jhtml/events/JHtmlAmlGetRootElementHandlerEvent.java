/*
 * Root-element event that changes only the event name. Its second constructor stores the given
 * AxmlElement through setAmlElement after the name has been set.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class JHtmlAmlGetRootElementHandlerEvent extends JHtmlAmlRootElementHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetRootElementHandlerEvent";


    public JHtmlAmlGetRootElementHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }


    public JHtmlAmlGetRootElementHandlerEvent(AxmlElement amlElement)
    {
        this();

        // Set the aml element
        setAmlElement(amlElement);
    }

}
