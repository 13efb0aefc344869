/*
 * Event with no state of its own: it sets its own name, and the one-argument form then stores the
 * aml path through the inherited setter.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetLastWorkingPathHandlerEvent extends HdmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlSetLastWorkingPathHandlerEvent";

  public HdmlAmlSetLastWorkingPathHandlerEvent() {
    super();
    setEventName(HdmlAmlSetLastWorkingPathHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlSetLastWorkingPathHandlerEvent(AmlPathInterface currentAmlPath) {
    this();
    setAmlPath(currentAmlPath);
  }

}
