package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

  /**
   * An event indicating that the text has now been set and handled.
   */
public class HdmlAmlSetTextHandledHandletEvent extends HdmlAmlStylePathHandletEvent {
  public final static String EVENT_NAME = "HdmlAmlSetTextHandledHandletEvent";

  /**
   * Simple constructor
   */
  public HdmlAmlSetTextHandledHandletEvent() {
    super();
    // Runs after HdmlAmlStylePathHandletEvent's constructor, so this name replaces
    // "HdmlAmlStylePathHandletEvent".
    setEventName(EVENT_NAME);
  }

  /**
   * Constructor providing aml path and style.
   */
  public HdmlAmlSetTextHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
    // The name is fixed first. Path and style are then stored as given, without checks.
    this();

    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
  }
}
