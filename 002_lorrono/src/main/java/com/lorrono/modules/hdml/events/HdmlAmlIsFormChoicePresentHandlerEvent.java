/*
 * Event that reuses AmlIsFormChoicePresentEvent, adding only a path constructor and leaving the
 * event name to the superclass.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.aml.events.AmlIsFormChoicePresentEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlIsFormChoicePresentHandlerEvent extends AmlIsFormChoicePresentEvent
{


  public HdmlAmlIsFormChoicePresentHandlerEvent()
  {
    super();
    return;
  }


  public HdmlAmlIsFormChoicePresentHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    setAmlPath(currentAmlPath);
    return;
  }


}
