/*
 * Event holding one sanity flag that starts true, so isSane reports true unless setSane(false) is
 * called; it carries no path.
 */
package com.lorrono.modules.hdml.events;

public class HdmlAmlIsDeckSaneMemoryHandlerEvent extends HdmlAmlMemoryHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlIsDeckSaneMemoryHandlerEvent";

  private boolean bIsSane;


  public HdmlAmlIsDeckSaneMemoryHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);

    bIsSane = true;
    return;
  }


  public void setSane(boolean isSane)
  {
    this.bIsSane = isSane;
    return;
  }


  public boolean isSane()
  {
    return(bIsSane);
  }


}
