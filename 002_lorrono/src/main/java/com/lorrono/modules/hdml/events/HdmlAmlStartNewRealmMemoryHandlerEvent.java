/*
 * Memory event with no fields of its own: it sets its own name, and the one-argument form then
 * stores the aml path through the inherited setter.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlStartNewRealmMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlStartNewRealmMemoryHandlerEvent";

  public HdmlAmlStartNewRealmMemoryHandlerEvent() {
    super();
    setEventName(HdmlAmlStartNewRealmMemoryHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlStartNewRealmMemoryHandlerEvent(AmlPathInterface currentAmlPath) {
    this();
    setAmlPath(currentAmlPath);
  }

}
