/*
 * Event holding an HTML name and an HtmlElement slot. The constructor fills only the name; the
 * element field starts null and is set only through setHtmlElement.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlCreateHtmlElementHandletEvent extends HtmlAmlHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateHtmlElementHandletEvent";

  String oHtmlName;
  /**
   * Neither constructor assigns this field, so getHtmlElement returns null until setHtmlElement is
   * called.
   */
  HtmlElement oHtmlElement;

  public HtmlAmlCreateHtmlElementHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlCreateHtmlElementHandletEvent()

  public HtmlAmlCreateHtmlElementHandletEvent( String htmlName ) {
    this();

    // this() runs first, so the event name is already set when the HTML name is stored.
    setHtmlName( htmlName );
  }// HtmlAmlCreateHtmlElementHandletEvent()

  public void setHtmlName( String htmlName ) {
    oHtmlName = htmlName;
  }

  public String getHtmlName() {
    return oHtmlName;
  }

  public void setHtmlElement( HtmlElement htmlElement ) {
    oHtmlElement = htmlElement;
  }

  public HtmlElement getHtmlElement() {
    return oHtmlElement;
  }
}// class
