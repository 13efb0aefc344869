/*
 * Event object with no payload of its own; its single constructor only sets the name to
 * EVENT_NAME.
 */
package com.lorrono.modules.ihtml.events;

public class IHtmlAmlCheckLinkPageHandlerEvent extends IHtmlAmlHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlCheckLinkPageHandlerEvent";

// constructors
  public IHtmlAmlCheckLinkPageHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

}
