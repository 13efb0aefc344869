/*
 * Root element event naming itself with EVENT_NAME; the element constructor runs this() first and
 * then stores the AXML element through the inherited setAmlElement.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class CHtmlAmlGetRootElementHandlerEvent extends CHtmlAmlRootElementHandlerEvent
{
    // Constants
    public static final String EVENT_NAME = "CHtmlAmlGetRootElementHandlerEvent";
    // Constructors
    public CHtmlAmlGetRootElementHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetRootElementHandlerEvent(AxmlElement amlElement)
    {
        this();
        setAmlElement(amlElement);
    }
}
