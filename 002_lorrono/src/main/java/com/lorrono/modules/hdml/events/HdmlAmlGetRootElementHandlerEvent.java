/*
 * Event whose only additions are EVENT_NAME and a constructor that stores a given AxmlElement
 * through the inherited setAmlElement, after this() has named the event.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class HdmlAmlGetRootElementHandlerEvent extends HdmlAmlRootElementHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetRootElementHandlerEvent";


  public HdmlAmlGetRootElementHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
    return;
  }


  public HdmlAmlGetRootElementHandlerEvent(AxmlElement amlElement)
  {
    this();
    setAmlElement(amlElement);
    return;
  }


}
