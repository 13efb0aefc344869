/*
 * Event carrying a path and a long byte count; the count defaults to 0, so getNumberBytes alone
 * cannot tell an unset count from a real zero.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetRemainingMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetRemainingMemoryHandlerEvent";

  private long lBytes;


  public HdmlAmlGetRemainingMemoryHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public HdmlAmlGetRemainingMemoryHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    setAmlPath(currentAmlPath);
    return;
  }


  public void setNumberBytes(long bytes)
  {
    this.lBytes = bytes;
    return;
  }


  public long getNumberBytes()
  {
    return(this.lBytes);
  }


}
