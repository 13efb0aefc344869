/*
 * Event carrying a path and a persistence flag that the constructor sets to false, so isPersistent
 * answers false unless setPersistent(true) is called later.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlIsAncestorPersistentHandlerEvent extends HdmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlIsAncestorPersistentHandlerEvent";

  private boolean bPersistent;


  public HdmlAmlIsAncestorPersistentHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);

    setPersistent(false);
    return;
  }


  public HdmlAmlIsAncestorPersistentHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // this() runs first, so the false default and the event name are in place before the path is
    // stored.
    this();
    setAmlPath(currentAmlPath);
    return;
  }


  public void setPersistent(boolean persistent)
  {
    this.bPersistent = persistent;
    return;
  }


  public boolean isPersistent()
  {
    return(this.bPersistent);
  }


}
