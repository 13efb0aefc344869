/*
 * Event that adds one HtmlElement field to HtmlAmlHandletEvent; the remove-attribute,
 * remove-element and reset-text events extend it.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlElementHandletEvent extends HtmlAmlHandletEvent {
  public final static String EVENT_NAME = "HtmlAmlElementHandletEvent";

  /**
   * There is no constructor argument for this field; it is null until setHtmlElement is called.
   */
  HtmlElement oHtmlElement;

  public HtmlAmlElementHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlElementHandletEvent()

  public void setHtmlElement( HtmlElement htmlElement ) {
    oHtmlElement = htmlElement;
  }

  public HtmlElement getHtmlElement() {
    return oHtmlElement;
  }

}// class
