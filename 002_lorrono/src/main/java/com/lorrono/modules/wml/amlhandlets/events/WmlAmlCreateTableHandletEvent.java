/*
 * Event that carries only an AML path under its own fixed event name.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlPathHandletEvent;

public class WmlAmlCreateTableHandletEvent 
    extends WmlAmlPathHandletEvent {

  public static final String EVENT_NAME = 
    "WmlAmlCreateTableHandletEvent";

  //----------

  public WmlAmlCreateTableHandletEvent(
                                       AmlPathInterface amlPathInterface
                                       ) {
    super();
    setEventName(EVENT_NAME);
    setAmlPath(amlPathInterface);
  }
  
}
