/*
 * Event that carries a path, a style element and a WML element, plus a text element and the
 * previous container element. All five values are set by the one constructor.
 */
package com.lorrono.modules.wml.amlhandlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlElementStylePathHandletEvent;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlGotTextHandletEvent
  extends WmlAmlElementStylePathHandletEvent {

  public static final String EVENT_NAME = "WmlAmlGotTextHandletEvent";

  /**
   * Public, like oWmlTextElement, so it can be read or replaced directly without the accessors.
   */
  public WmlElement oPreviousContainerElement = null;

  public WmlElement oWmlTextElement = null;

  /**
   * Sets the name first, then the inherited path, style element and WML element, then the two
   * values specific to this event.
   */
  public WmlAmlGotTextHandletEvent(
                                          AmlPathInterface amlPathInterface, 
                                          XmlElementInterface styleXmlElement,
                                          WmlElement wmlElement,
                                          WmlElement wmlTextElement,
                                          WmlElement previousContainerElement
                                          ) {
    super();
    setEventName(EVENT_NAME);
    setAmlPath(amlPathInterface);
    setXmlElement(styleXmlElement);
    setWmlElement(wmlElement);
    setWmlTextElement(wmlTextElement);
    setPreviousContainerElement(previousContainerElement);
  }

  public void setWmlTextElement(WmlElement wmlTextElement) {
    oWmlTextElement = wmlTextElement;
  }

  public WmlElement getWmlTextElement() {
    return oWmlTextElement;
  }

  public void setPreviousContainerElement(WmlElement previousContainerElement) {
    oPreviousContainerElement = previousContainerElement;
  }

  public WmlElement getPreviousContainerElement() {
    return oPreviousContainerElement;
  }
}
