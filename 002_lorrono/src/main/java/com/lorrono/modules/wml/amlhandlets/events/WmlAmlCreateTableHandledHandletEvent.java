/*
 * Event that carries only an AML path under its own fixed event name, set in the constructor
 * before the path.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlPathHandletEvent;

public class WmlAmlCreateTableHandledHandletEvent 
    extends WmlAmlPathHandletEvent {

  public static final String EVENT_NAME = 
    "WmlAmlCreateTableHandledHandletEvent";

  //----------

  public WmlAmlCreateTableHandledHandletEvent(
                                              AmlPathInterface amlPathInterface
                                              ) {
    super();
    setEventName(EVENT_NAME);
    setAmlPath(amlPathInterface);
  }
  
}
