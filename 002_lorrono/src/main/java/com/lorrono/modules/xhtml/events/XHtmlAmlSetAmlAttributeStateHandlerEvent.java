/*
 * State event that pairs an AML attribute with an XHTML attribute, carrying the AML path, the AML
 * attribute name and element, and the XHTML element and attribute name. The five-argument
 * constructor calls this() so the event name is replaced first, then fills the four fields in
 * order, and handlers read them through the getters.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlSetAmlAttributeStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlSetAmlAttributeStateHandlerEvent";

  public XHtmlAmlSetAmlAttributeStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlSetAmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, String amlName,
                                                  AxmlElement amlElement, XHtmlElement xhtmlElement,
                                                  String xhtmlName) {

    this();

    setAmlPath(currentAmlPath);

    setAmlName(amlName);

    setAmlElement(amlElement);

    setXHtmlElement(xhtmlElement);

    setXHtmlName(xhtmlName);

  }

  /**
   * All four fields are package-private and null until set; no setter validates or links them, so
   * an event built with the no-argument constructor can be only partly filled.
   */
  String sAmlName;

  public void setAmlName(String amlName) {

    sAmlName = amlName;

  }
  public String getAmlName() {

    return (sAmlName);

  }

  AxmlElement oAmlElement;

  public void setAmlElement(AxmlElement amlElement) {

    oAmlElement = amlElement;

  }
  public AxmlElement getAmlElement() {

    return (oAmlElement);

  }

  XHtmlElement oXHtmlElement;

  public void setXHtmlElement(XHtmlElement xhtmlElement) {

    oXHtmlElement = xhtmlElement;

  }
  public XHtmlElement getXHtmlElement() {

    return (oXHtmlElement);

  }

  String sXHtmlName;

  public void setXHtmlName(String xhtmlName) {

    sXHtmlName = xhtmlName;

  }
  public String getXHtmlName() {

    return (sXHtmlName);

  }

}
