/*
 * Builds an event that carries an AML path and an XHTML element, and stamps it with this class's
 * event name.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/** XHtmlAmlResetXmlXHtmlTextHandletEvent
  *
  */

public class XHtmlAmlResetXmlXHtmlTextHandletEvent extends XHtmlAmlElementPathHandletEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlResetXmlXHtmlTextHandletEvent";

//////////////////////////

  public XHtmlAmlResetXmlXHtmlTextHandletEvent() {

    super();

    // This runs after super(), so it replaces any name the parent constructor set.
    setEventName(XHtmlAmlResetXmlXHtmlTextHandletEvent.EVENT_NAME);

  }

///////////////////

  public XHtmlAmlResetXmlXHtmlTextHandletEvent(

    AmlPathInterface currentAmlPath,
    XHtmlElement xhtmlElement) {

    // Chaining to the no-argument constructor first names the event before the path and element
    // are stored.
    this();

    setAmlPath(currentAmlPath);
    setXHtmlElement(xhtmlElement);

  }

}
