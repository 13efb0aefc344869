/*
 * Handler event holding an AXML element under its own EVENT_NAME; the element constructor runs the
 * no-argument constructor first, so the name is set before setAmlElement stores the element.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class CHtmlAmlElementPathHandlerEvent extends CHtmlAmlElementHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlElementPathHandlerEvent";
    // Constructors
    public CHtmlAmlElementPathHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlElementPathHandlerEvent(AxmlElement currentAmlElement)
    {
        this();
        this.setAmlElement(currentAmlElement);
    }
}
