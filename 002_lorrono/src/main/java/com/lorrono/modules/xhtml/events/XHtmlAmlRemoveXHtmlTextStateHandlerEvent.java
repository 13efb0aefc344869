/*
 * State event asking for the text of one XHTML element at an AML path to be removed. Construction
 * sets the event name first, then stores the path and the element that getXHtmlElement reads back.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveXHtmlTextStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveXHtmlTextStateHandlerEvent";

  public XHtmlAmlRemoveXHtmlTextStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveXHtmlTextStateHandlerEvent(AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement) {

    this();

    setAmlPath(currentAmlPath);

    setXHtmlElement(xhtmlElement);

  }

  /**
   * Null when the no-argument constructor is used and setXHtmlElement is never called.
   */
  private XHtmlElement oXHtmlElement;

  public void setXHtmlElement(XHtmlElement xhtmlElement) {

    oXHtmlElement = xhtmlElement;

  }
  public XHtmlElement getXHtmlElement() {

    return (oXHtmlElement);

  }

}
