/*
 * State event carrying a style XML element to set as the top style element at an AML path. The
 * two-argument constructor chains to this() for the event name, then stores the path and the
 * element.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class XHtmlAmlSetTopStyleElementStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlSetTopStyleElementStateHandlerEvent";

  public XHtmlAmlSetTopStyleElementStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlSetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {

    this();

    setAmlPath(currentAmlPath);

    setXmlElement(styleXmlElement);

  }


  /**
   * Accessed through setXmlElement and getXmlElement, whose names differ from the field's; null
   * until one of them or the constructor assigns it.
   */
  XmlElementInterface oStyleXmlElement;

  public void setXmlElement(XmlElementInterface styleXmlElement) {

    oStyleXmlElement = styleXmlElement;

  }
  public XmlElementInterface getXmlElement() {

    return (oStyleXmlElement);

  }

}
