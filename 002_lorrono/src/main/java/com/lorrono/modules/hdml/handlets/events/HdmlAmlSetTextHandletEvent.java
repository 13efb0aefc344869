package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

  /**
   * An event indicating the need for the handler to set the text
   * in a target hdml element.
   */
public class HdmlAmlSetTextHandletEvent extends HdmlAmlStylePathHandletEvent {
  public final static String EVENT_NAME = "HdmlAmlSetTextHandletEvent";

  /**
   * Simple constructor
   */
  public HdmlAmlSetTextHandletEvent() {
    super();
    // Overwrites the HdmlAmlStylePathHandletEvent name set by super(), so handlers see this
    // event's own name.
    setEventName(EVENT_NAME);
  }

  /**
   * Constructor providing aml path and style.
   */
  public HdmlAmlSetTextHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
    // Only path and style are carried. This event holds no text value.
    this();
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
  }
}
