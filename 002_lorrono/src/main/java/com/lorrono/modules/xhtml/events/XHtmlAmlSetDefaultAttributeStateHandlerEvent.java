/*
 * State event naming an XHTML element and an attribute name for which a default is to be set at an
 * AML path. The three-argument constructor runs this() for the event name, then stores the path,
 * element and name, which handlers read back through the getters.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlSetDefaultAttributeStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlSetDefaultAttributeStateHandlerEvent";

  public XHtmlAmlSetDefaultAttributeStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlSetDefaultAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement,
                                                      String xhtmlName) {

    this();

    setAmlPath(currentAmlPath);

    setXHtmlElement(xhtmlElement);

    setXHtmlName(xhtmlName);

  }

  /**
   * Package-private, like the name field below; both stay null if only the no-argument constructor
   * runs.
   */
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
