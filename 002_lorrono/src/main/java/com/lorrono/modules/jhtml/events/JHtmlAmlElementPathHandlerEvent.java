/*
 * Reuses the element-carrying event with only its name changed. super() already passes the
 * parent's EVENT_NAME to setEventName, so the call in this constructor comes after that one and is
 * the last name passed.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class JHtmlAmlElementPathHandlerEvent extends JHtmlAmlElementHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlElementPathHandlerEvent";

    public JHtmlAmlElementPathHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlElementPathHandlerEvent(AxmlElement currentAmlElement)
    {
        this();

        // Set the aml element
        setAmlElement(currentAmlElement);
    }

}
