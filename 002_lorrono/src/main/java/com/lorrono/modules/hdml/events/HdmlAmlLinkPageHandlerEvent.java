/*
 * Event that adds nothing but its EVENT_NAME, set after super() has applied the base name.
 */
package com.lorrono.modules.hdml.events;

public class HdmlAmlLinkPageHandlerEvent extends HdmlAmlHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlLinkPageHandlerEvent";


  public HdmlAmlLinkPageHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
    return;
  }


}
