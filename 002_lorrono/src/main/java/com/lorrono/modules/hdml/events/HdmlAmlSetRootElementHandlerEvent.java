/*
 * Event with no fields of its own: it sets its name first, then the one-argument form stores the
 * AxmlElement through the inherited setter.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class HdmlAmlSetRootElementHandlerEvent extends HdmlAmlRootElementHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlSetRootElementHandlerEvent";

  public HdmlAmlSetRootElementHandlerEvent() {
    super();
    setEventName(HdmlAmlSetRootElementHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlSetRootElementHandlerEvent(AxmlElement amlElement) {
    this();

    setAmlElement(amlElement);
  }


}
