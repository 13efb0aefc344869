/*
 * Builds an event that carries an AML path, an XHTML element and a string of XHTML text. The base
 * class supplies the path and element setters, while this class keeps the text in its own field.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/** XHtmlAmlSetXmlXHtmlTextHandletEvent
  *
  */

public class XHtmlAmlSetXmlXHtmlTextHandletEvent extends XHtmlAmlElementPathHandletEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlSetXmlXHtmlTextHandletEvent";

//////////////////////////

  public XHtmlAmlSetXmlXHtmlTextHandletEvent() {

    super();

    // This is set after super() so it overrides the inherited name.
    setEventName(XHtmlAmlSetXmlXHtmlTextHandletEvent.EVENT_NAME);

  }


///////////////////

  public XHtmlAmlSetXmlXHtmlTextHandletEvent(

    AmlPathInterface currentAmlPath,
    XHtmlElement xhtmlElement,
    String sXHtmlText) {

    this();

    setAmlPath(currentAmlPath);
    setXHtmlElement(xhtmlElement);
    // The text is stored as passed, and getXHtmlText returns it unchanged, including null.
    setXHtmlText(sXHtmlText);
  }

///////////////////

  String sXHtmlText;

////////////////////////////

  public void setXHtmlText(String sXHtmlText) {

    this.sXHtmlText = sXHtmlText;

  }

  public String getXHtmlText() {

    return this.sXHtmlText;

  }

////////////////////////////

}
