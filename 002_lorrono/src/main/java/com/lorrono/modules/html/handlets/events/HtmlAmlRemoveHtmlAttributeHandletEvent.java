/*
 * Event carrying an HtmlElement and an HTML name. The two-argument constructor sets the event name
 * through this(), then stores the element with the inherited setter and the name in its own field.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlRemoveHtmlAttributeHandletEvent extends HtmlAmlElementHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlRemoveHtmlAttributeHandletEvent";

  /**
   * Holds the name passed to the constructor or setHtmlName; it is null after the no-argument
   * constructor.
   */
  String oHtmlName;

  public HtmlAmlRemoveHtmlAttributeHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlRemoveHtmlAttributeHandletEvent()

  public HtmlAmlRemoveHtmlAttributeHandletEvent( HtmlElement htmlElement, String htmlName ) {
    this();

    // The element setter comes from HtmlAmlElementHandletEvent, which holds the element.
    setHtmlElement( htmlElement );
    setHtmlName( htmlName );
  }// HtmlAmlRemoveHtmlAttributeHandletEvent()

  public void setHtmlName( String htmlName ) {
    oHtmlName = htmlName;
  }

  public String getHtmlName() {
    return oHtmlName;
  }

}// class
