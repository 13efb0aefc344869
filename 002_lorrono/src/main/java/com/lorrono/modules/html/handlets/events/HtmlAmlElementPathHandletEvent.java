/*
 * Event adding one HtmlElement field to the path-carrying HtmlAmlPathHandletEvent; the path-based
 * remove and reset events build on it.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlElementPathHandletEvent extends HtmlAmlPathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlElementPathHandletEvent";

  /**
   * Null after construction; only setHtmlElement assigns it.
   */
  HtmlElement oHtmlElement;

  public HtmlAmlElementPathHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlElementPathHandletEvent()

  public void setHtmlElement( HtmlElement htmlElement ) {
    oHtmlElement = htmlElement;
  }

  public HtmlElement getHtmlElement() {
    return oHtmlElement;
  }

}// class
