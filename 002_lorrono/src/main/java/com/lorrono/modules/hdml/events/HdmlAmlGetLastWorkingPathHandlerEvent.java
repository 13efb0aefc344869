/*
 * Event with no fields of its own; its only work is replacing the inherited event name with
 * EVENT_NAME.
 */
package com.lorrono.modules.hdml.events;

public class HdmlAmlGetLastWorkingPathHandlerEvent extends HdmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetLastWorkingPathHandlerEvent";


  public HdmlAmlGetLastWorkingPathHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


}
