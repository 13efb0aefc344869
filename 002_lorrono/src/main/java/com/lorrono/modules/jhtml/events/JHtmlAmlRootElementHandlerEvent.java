package com.lorrono.modules.jhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

/***
 * this event describes a root element and gives a way to separate roots from other elements
 */
public class JHtmlAmlRootElementHandlerEvent extends JHtmlAmlElementHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlRootElementHandlerEvent";

  public JHtmlAmlRootElementHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  /**
   * This constructor takes no path, only the aml element, set after the event name.
   */
  public JHtmlAmlRootElementHandlerEvent(AxmlElement amlElement)
  {
    this();
    this.setAmlElement(amlElement);
  }
}
