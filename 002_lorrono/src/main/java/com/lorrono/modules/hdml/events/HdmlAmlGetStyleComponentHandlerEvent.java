/*
 * Event that adds only its EVENT_NAME and a constructor that stores a path through the inherited
 * setAmlPath, after this() has set the name.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlGetStyleComponentHandlerEvent extends HdmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetStyleComponentHandlerEvent";


  public HdmlAmlGetStyleComponentHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
    return;
  }


  public HdmlAmlGetStyleComponentHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    setAmlPath(currentAmlPath);
    return;
  }


}
