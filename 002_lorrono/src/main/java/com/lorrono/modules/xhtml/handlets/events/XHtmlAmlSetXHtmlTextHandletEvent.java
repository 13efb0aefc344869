/*
 * Builds an event that carries an XHTML element and a string of XHTML text, and names it with this
 * class's event name; unlike the path events it holds no AML path.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

/** XHtmlAmlSetXHtmlTextHandletEvent
  *
  */

public class XHtmlAmlSetXHtmlTextHandletEvent extends XHtmlAmlElementHandletEvent
{

//////////////////////////

public static final String EVENT_NAME = "XHtmlAmlSetXHtmlTextHandletEvent";

//////////////////////////

  public XHtmlAmlSetXHtmlTextHandletEvent() {

    super();

    // This runs after super(), so this class's name wins over the parent's.
    setEventName(XHtmlAmlSetXHtmlTextHandletEvent.EVENT_NAME);

  }


///////////////////

  public XHtmlAmlSetXHtmlTextHandletEvent(
    
    XHtmlElement xhtmlElement,
    String sXHtmlText) {

    this();

    setXHtmlElement(xhtmlElement);
    // The text is kept as given, so null or empty text passes through unchanged.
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
