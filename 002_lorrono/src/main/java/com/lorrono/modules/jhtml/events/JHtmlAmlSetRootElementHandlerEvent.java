/*
 * Marks one aml element as the root, and inherits the element field from the root element event.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

/***
 * this event sets the root element
 */
public class JHtmlAmlSetRootElementHandlerEvent extends JHtmlAmlRootElementHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetRootElementHandlerEvent";

  public JHtmlAmlSetRootElementHandlerEvent()
  {
    // The parent constructor sets its own name first, and this line overwrites it.
    this.setEventName(EVENT_NAME);
  }

  public JHtmlAmlSetRootElementHandlerEvent(AxmlElement amlElement)
  {
    this();
    this.setAmlElement(amlElement);
  }
}
