/*
 * Same shape as the handled variant: only EVENT_NAME and a constructor that stores a path via
 * setAmlPath after this() names the event.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlInsufficientMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlInsufficientMemoryHandlerEvent";


  public HdmlAmlInsufficientMemoryHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public HdmlAmlInsufficientMemoryHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    setAmlPath(currentAmlPath);
    return;
  }


}
