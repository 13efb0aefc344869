/*
 * Event that adds only EVENT_NAME and a path constructor; the path goes through setAmlPath after
 * this() has set the name, and the no-argument form leaves the path unset.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlInsufficientMemoryHandledHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlInsufficientMemoryHandledHandlerEvent";


  public HdmlAmlInsufficientMemoryHandledHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public HdmlAmlInsufficientMemoryHandledHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    setAmlPath(currentAmlPath);
    return;
  }


}
