/*
 * Path event that also holds a style XmlElementInterface. It has only a no-argument constructor,
 * so callers must set the path and the element afterwards through the setters.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HdmlAmlStylePathHandlerEvent extends HdmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlStylePathHandlerEvent";

  XmlElementInterface oStyleXmlElement;

  public HdmlAmlStylePathHandlerEvent() {
    super();
    setEventName(HdmlAmlStylePathHandlerEvent.EVENT_NAME);
  }

  public void setXmlElement(XmlElementInterface styleXmlElement) {
    this.oStyleXmlElement = styleXmlElement;
  }

  public XmlElementInterface getXmlElement() {
    return this.oStyleXmlElement;
  }

}
