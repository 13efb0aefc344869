/*
 * Event carrying a path and a sufficiency flag that starts true, not false, so isSufficient
 * reports true unless setSufficient(false) is called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlIsSufficientMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlIsSufficientMemoryHandlerEvent";

  private boolean bIsSufficient;


  public HdmlAmlIsSufficientMemoryHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);

    bIsSufficient = true;
    return;
  }


  public HdmlAmlIsSufficientMemoryHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // this() sets the name and the true default before the path is stored.
    this();
    setAmlPath(currentAmlPath);
    return;
  }


  public void setSufficient(boolean isSufficient)
  {
    this.bIsSufficient = isSufficient;
    return;
  }


  public boolean isSufficient()
  {
    return(bIsSufficient);
  }


}
