package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

  /**
   * An event indicating the need for the handler to set the hdml
   * text on a target hdml element.
   */
public class HdmlAmlSetHdmlTextHandletEvent extends HdmlAmlElementHandletEvent {
  public final static String EVENT_NAME = "HdmlAmlSetHdmlTextHandletEvent";

  /**
   * Null until set. The constructor stores hdmlText as given, including null or empty.
   */
  String sHdmlText;

  /**
   * Simple constructor
   */
  public HdmlAmlSetHdmlTextHandletEvent() {
    super();
    // Set after super() so this name, not the parent's, is the one the event carries.
    setEventName(EVENT_NAME);
  }

  /**
   * Constructor providing target hdml element and text.
   */
  public HdmlAmlSetHdmlTextHandletEvent(HdmlElement hdmlElement, String hdmlText) {
    // this() sets the name before the element and text are stored.
    this();
    setHdmlElement(hdmlElement);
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
