/*
 * Base state event on an aml path. The subclasses shown here replace the name it sets by calling
 * setEventName after their implicit super() call.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlStateHandlerEvent extends HdmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlStateHandlerEvent";

  public HdmlAmlStateHandlerEvent() {
    super();
    setEventName(HdmlAmlStateHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlStateHandlerEvent(AmlPathInterface currentAmlPath) {
    this();
    setAmlPath(currentAmlPath);
  }

}
