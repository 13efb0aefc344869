/*
 * Event carrying the current AML path and one HtmlElement, both stored through inherited setters,
 * under its own event name.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlResetXmlHtmlTextHandletEvent extends HtmlAmlElementPathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlResetXmlHtmlTextHandletEvent";

  public HtmlAmlResetXmlHtmlTextHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlResetXmlHtmlTextHandletEvent()

  public HtmlAmlResetXmlHtmlTextHandletEvent( AmlPathInterface currentAmlPath, HtmlElement htmlElement ) {
    this();

    // The path is stored before the element, and both after this() has set the event name.
    setAmlPath( currentAmlPath );
    setHtmlElement( htmlElement );
  }// HtmlAmlResetXmlHtmlTextHandletEvent()

}// class
