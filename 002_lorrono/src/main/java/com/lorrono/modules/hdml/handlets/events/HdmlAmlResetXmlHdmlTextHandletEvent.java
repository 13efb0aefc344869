package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

  /**
   * An event indicating the need for the handler to reset the text in
   * a source xml element.
   */
public class HdmlAmlResetXmlHdmlTextHandletEvent extends HdmlAmlElementPathHandletEvent {
  public final static String EVENT_NAME = "HdmlAmlResetXmlHdmlTextHandletEvent";

  /**
   * Simple constructor
   */
  public HdmlAmlResetXmlHdmlTextHandletEvent() {
    // super() runs first, so the EVENT_NAME set next replaces any name the parent constructor
    // gave.
    super();
    setEventName(EVENT_NAME);
  }

  /**
   * Constructor providing aml path and hdml element.
   */
  public HdmlAmlResetXmlHdmlTextHandletEvent(AmlPathInterface currentAmlPath, HdmlElement hdmlElement) {
    // Delegates to the no-argument constructor so the event name is fixed before path and element
    // are stored.
    this();
    this.setAmlPath(currentAmlPath);
    this.setHdmlElement(hdmlElement);
  }
}
