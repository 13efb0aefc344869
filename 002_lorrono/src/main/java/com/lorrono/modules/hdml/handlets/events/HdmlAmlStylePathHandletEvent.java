package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.hdml.events.HdmlAmlStylePathHandlerEvent;

  /**
   * Specialized Hdml AML Handler event handling aml paths and
   * styles
   */
public class HdmlAmlStylePathHandletEvent extends HdmlAmlStylePathHandlerEvent {
  public final static String EVENT_NAME = "HdmlAmlStylePathHandletEvent";

  /**
   * Simple constructor
   */
  public HdmlAmlStylePathHandletEvent() {
    super();
    // Set after super(), so it replaces the parent handler event's name. Subclasses replace it
    // again in their own constructors.
    setEventName(EVENT_NAME);
  }

}
