/*
 * Pairs an aml path with one HdmlElement as a state event. The argument constructor names the
 * event through this() before it stores the path and the element.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetTopHdmlElementStateHandlerEvent extends HdmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlSetTopHdmlElementStateHandlerEvent";

  HdmlElement oHdmlElement;

  public HdmlAmlSetTopHdmlElementStateHandlerEvent() {
    setEventName(HdmlAmlSetTopHdmlElementStateHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlSetTopHdmlElementStateHandlerEvent(AmlPathInterface currentAmlPath, HdmlElement hdmlElement) {
    // The implicit super() has already named the event HdmlAmlStateHandlerEvent; this() overwrites
    // that with this class's own name.
    this();

    setAmlPath(currentAmlPath);
    setHdmlElement(hdmlElement);

  }

  public void setHdmlElement(HdmlElement hdmlElement) {
    this.oHdmlElement = hdmlElement;
  }

  public HdmlElement getHdmlElement() {
    return this.oHdmlElement;
  }

}
