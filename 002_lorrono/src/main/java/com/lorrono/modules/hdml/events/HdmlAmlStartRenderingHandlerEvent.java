/*
 * Element event that sets its own name and, in the one-argument form, stores an AxmlElement. It is
 * also typed as StartEventInterface but adds no methods here.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.interfaces.StartEventInterface;

public class HdmlAmlStartRenderingHandlerEvent extends HdmlAmlElementHandlerEvent implements StartEventInterface {

  public final static String EVENT_NAME = "HdmlAmlStartRenderingHandlerEvent";

  public HdmlAmlStartRenderingHandlerEvent() {
    super();
    setEventName(HdmlAmlStartRenderingHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlStartRenderingHandlerEvent(AxmlElement amlElement) {
    this();

    setAmlElement(amlElement);
  }


}
