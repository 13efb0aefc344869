/*
 * State event naming one attribute to remove from a given XHTML element under an AML path. The
 * three-argument constructor runs this() first so the event name is fixed, then stores the path,
 * the element and the attribute name, and handlers read them back through the getters.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent";

  public XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveXHtmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement, String xhtmlAttrName) {

    this();

    setAmlPath(currentAmlPath);

    setXHtmlElement(xhtmlElement);

    setXHtmlAttrName(xhtmlAttrName);

  }

  /**
   * Null until set, as is the attribute name below; neither setter checks its argument.
   */
  private XHtmlElement oXHtmlElement;

  public void setXHtmlElement(XHtmlElement xhtmlElement) {

    oXHtmlElement = xhtmlElement;

  }
  public XHtmlElement getXHtmlElement() {

    return (oXHtmlElement);

  }

  private String sXHtmlAttrName;

  public void setXHtmlAttrName(String xhtmlAttrName) {

    sXHtmlAttrName = xhtmlAttrName;

  }
  public String getXHtmlAttrName() {

    return (sXHtmlAttrName);

  }

}
