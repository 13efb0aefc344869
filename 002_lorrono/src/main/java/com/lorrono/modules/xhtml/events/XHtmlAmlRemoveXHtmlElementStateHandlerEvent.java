/*
 * State event identifying a single XHTML element to remove at an AML path. The two-argument
 * constructor chains to the no-argument one, which overrides the inherited event name, and then
 * stores the path and element.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveXHtmlElementStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveXHtmlElementStateHandlerEvent";

  public XHtmlAmlRemoveXHtmlElementStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveXHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement) {

    this();

    setAmlPath(currentAmlPath);

    setXHtmlElement(xhtmlElement);

  }

  /**
   * Private, unlike the same field in several sibling events, so it is reachable only through the
   * accessors; null until set.
   */
  private XHtmlElement oXHtmlElement;

  public void setXHtmlElement(XHtmlElement xhtmlElement) {

    oXHtmlElement = xhtmlElement;

  }
  public XHtmlElement getXHtmlElement() {

    return (oXHtmlElement);

  }

}
