/*
 * Path event naming an XHTML element to remove as a child container. Both constructors fix the
 * event name first; the two-argument form then stores the path and element, which handlers read
 * back through the getter.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveChildContainerHandlerEvent
                  extends XHtmlAmlPathHandlerEvent {

  public final static String EVENT_NAME = "XHtmlAmlRemoveChildContainerHandlerEvent";

  public XHtmlAmlRemoveChildContainerHandlerEvent() {

    super();

    // overwrite
    setEventName(EVENT_NAME);

  }

  public XHtmlAmlRemoveChildContainerHandlerEvent(AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement) {

    this();

    setAmlPath(currentAmlPath);

    setXHtmlElement(xhtmlElement);

  }

  /**
   * Package-private, so classes in this package can read it directly; stays null when only the
   * no-argument constructor is used.
   */
  XHtmlElement oXHtmlElement;

  public void setXHtmlElement(XHtmlElement xhtmlElement) {

    oXHtmlElement = xhtmlElement;

  }
  public XHtmlElement getXHtmlElement() {

    return (oXHtmlElement);

  }

}
