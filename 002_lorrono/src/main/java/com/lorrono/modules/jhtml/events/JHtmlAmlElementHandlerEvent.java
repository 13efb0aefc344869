/*
 * Carries one AxmlElement alongside the event name. Both constructors pass EVENT_NAME to
 * setEventName, and the second one also stores the element. getAmlElement returns null until an
 * element is set.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class JHtmlAmlElementHandlerEvent extends JHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlElementHandlerEvent";

    private AxmlElement oCurrentAmlElement;

    public JHtmlAmlElementHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlElementHandlerEvent(AxmlElement currentAmlElement)
    {
        // Delegating to the no-argument constructor runs setEventName first, so the named event is
        // in place before the element is stored.
        this();

        // Set the aml element
        setAmlElement(currentAmlElement);
    }


    public void setAmlElement(AxmlElement currentAmlElement)
    {
        oCurrentAmlElement = currentAmlElement;
    }

    public AxmlElement getAmlElement()
    {
        return oCurrentAmlElement;
    }

}
