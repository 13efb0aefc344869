package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

  /**
   * An event indicating the need for the handler to reset the text in
   * a source xml element with hdml_text.
   */
public class HdmlAmlSetXmlHdmlTextHandletEvent extends HdmlAmlElementPathHandletEvent {
  public final static String EVENT_NAME = "HdmlAmlSetXmlHdmlTextHandletEvent";

  /**
   * Text to write into the source xml element. It is null until set.
   */
  String sHdmlText;

  /**
   * Simple constructor
   */
  public HdmlAmlSetXmlHdmlTextHandletEvent() {
    super();
    // Called after super() so this name replaces the parent's.
    setEventName(EVENT_NAME);
  }

  /**
   * Constructor providing aml path, hdml and text.
   */
  public HdmlAmlSetXmlHdmlTextHandletEvent(AmlPathInterface currentAmlPath, HdmlElement hdmlElement, String hdmlText) {
    // this() fixes the event name first. Path, element and text are then stored as given, without
    // copying or checks.
    this();
    this.setAmlPath(currentAmlPath);
    this.setHdmlElement(hdmlElement);
    setHdmlText(hdmlText);
  }

  /**
   * set event hdml text
   */
  public void setHdmlText(String hdmlText) {
    sHdmlText = hdmlText;
  }

  /**
   * return the event hdml text
   */
  public String getHdmlText() {
    return sHdmlText;
  }

}
