/*
 * Event carrying a path and a cached flag that the constructor sets to false, so isCached reports
 * false until setCached(true) is called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlIsCachedChoiceFormHandlerEvent extends HdmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlIsCachedChoiceFormHandlerEvent";

  private boolean bCached;


  public HdmlAmlIsCachedChoiceFormHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);

    setCached(false);
    return;
  }


  public HdmlAmlIsCachedChoiceFormHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // this() sets the name and the false default before the path is stored.
    this();
    setAmlPath(currentAmlPath);
    return;
  }


  public void setCached(boolean cached)
  {
    this.bCached = cached;
    return;
  }


  public boolean isCached()
  {
    return(this.bCached);
  }


}
