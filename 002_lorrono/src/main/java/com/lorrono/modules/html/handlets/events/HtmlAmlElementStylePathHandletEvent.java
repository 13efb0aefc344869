/*
 * Event that adds an HtmlElement field to the path-and-style event HtmlAmlStylePathHandletEvent,
 * under its own event name.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlElementStylePathHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlElementStylePathHandletEvent";

  /**
   * This field is private, unlike the package-private fields in the sibling events, so subclasses
   * reach it only through the getter and setter.
   */
  private HtmlElement oHtmlElement;

  public HtmlAmlElementStylePathHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlElementStylePathHandletEvent()

  public void setHtmlElement( HtmlElement htmlElement ) {
    oHtmlElement = htmlElement;
  }

  public HtmlElement getHtmlElement() {
    return oHtmlElement;
  }

}// class
