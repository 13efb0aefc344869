package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Pairs an aml path with one style XmlElementInterface as a state event, named through the
 * no-argument constructor before either value is stored.
 */
public class HdmlAmlSetTopStyleElementStateHandlerEvent extends HdmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "HdmlAmlSetTopStyleElementStateHandlerEvent";

  /**
   * Stays null until setXmlElement is called, either directly or by the two-argument constructor.
   */
  XmlElementInterface oStyleXmlElement;

  public HdmlAmlSetTopStyleElementStateHandlerEvent() {
    // Replaces the HdmlAmlStateHandlerEvent name that the implicit super() set a moment earlier.
    setEventName(HdmlAmlSetTopStyleElementStateHandlerEvent.EVENT_NAME);
  }

  public HdmlAmlSetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);

  }

  public void setXmlElement(XmlElementInterface styleXmlElement) {
    this.oStyleXmlElement = styleXmlElement;
  }

  public XmlElementInterface getXmlElement() {
    return this.oStyleXmlElement;
  }

}
