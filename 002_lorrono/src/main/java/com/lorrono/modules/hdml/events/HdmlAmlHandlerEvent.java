/*
 * Base event for this package: it extends HandlerEvent, implements HdmlAmlHandlerEventInterface
 * and sets EVENT_NAME, which subclasses such as HdmlAmlMemoryHandlerEvent replace by calling
 * setEventName after super().
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.events.HandlerEvent;
import com.lorrono.modules.hdml.interfaces.HdmlAmlHandlerEventInterface;

public class HdmlAmlHandlerEvent extends HandlerEvent 
								 implements HdmlAmlHandlerEventInterface
{
  public static final String EVENT_NAME = "HdmlAmlHandlerEvent";


  public HdmlAmlHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
    return;
  }


}
