/*
 * Event that reuses AmlIsCacheableEvent unchanged and adds only a path constructor; it sets no
 * EVENT_NAME of its own, leaving the name to the superclass.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.aml.events.AmlIsCacheableEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlIsCacheableHandlerEvent extends AmlIsCacheableEvent
{


  public HdmlAmlIsCacheableHandlerEvent()
  {
    super();
    return;
  }


  public HdmlAmlIsCacheableHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    setAmlPath(currentAmlPath);
    return;
  }


}
