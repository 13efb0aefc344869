/*
 * State event asking for every attribute of one XHTML element under an AML path to be removed. The
 * two-argument constructor sets the event name through this() and then records the path and
 * element.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent";

  public XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveXHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement) {

    this();

    setAmlPath(currentAmlPath);

    setXHtmlElement(xhtmlElement);

  }

  /**
   * Package-private and null until set by the constructor or the setter.
   */
  XHtmlElement oXHtmlElement;

  public void setXHtmlElement(XHtmlElement xhtmlElement) {

    oXHtmlElement = xhtmlElement;

  }
  public XHtmlElement getXHtmlElement() {

    return (oXHtmlElement);

  }

}
