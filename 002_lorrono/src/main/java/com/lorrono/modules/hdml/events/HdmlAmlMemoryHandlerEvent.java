/*
 * Base for the memory events here; it only replaces the inherited event name with EVENT_NAME.
 */
package com.lorrono.modules.hdml.events;

public class HdmlAmlMemoryHandlerEvent extends HdmlAmlHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlMemoryHandlerEvent";


  public HdmlAmlMemoryHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
    return;
  }


}
