/*
 * Event that carries a single HtmlElement, stored through the setter inherited from
 * HtmlAmlElementHandletEvent, under its own event name; the one-argument constructor sets the name
 * first through this().
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlResetHtmlTextHandletEvent extends HtmlAmlElementHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlResetHtmlTextHandletEvent";

  public HtmlAmlResetHtmlTextHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlResetHtmlTextHandletEvent()

  public HtmlAmlResetHtmlTextHandletEvent( HtmlElement htmlElement ) {
    this();

    setHtmlElement( htmlElement );
  }// HtmlAmlResetHtmlTextHandletEvent()

}// class
