/*
 * State event naming an XHTML element to set as the child container for an AML path. The
 * two-argument constructor lets this() fix the event name, then stores the path and element.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlSetChildContainerStateHandlerEvent
                  extends XHtmlAmlStateHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlSetChildContainerStateHandlerEvent";

  public XHtmlAmlSetChildContainerStateHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlSetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement) {

    this();

    setAmlPath(currentAmlPath);

    setXHtmlElement(xhtmlElement);

  }

  /**
   * Package-private and null until the constructor or setXHtmlElement assigns it.
   */
  XHtmlElement oXHtmlElement;

  public void setXHtmlElement(XHtmlElement xhtmlElement) {

    oXHtmlElement = xhtmlElement;

  }
  public XHtmlElement getXHtmlElement() {

    return (oXHtmlElement);

  }

}
