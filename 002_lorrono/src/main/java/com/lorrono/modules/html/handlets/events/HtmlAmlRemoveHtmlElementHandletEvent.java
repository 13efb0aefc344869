/*
 * Event carrying two HtmlElement values: one stored through the inherited setHtmlElement and a
 * second, child element in this class's own field. The two-argument constructor sets the event
 * name first through this().
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlRemoveHtmlElementHandletEvent extends HtmlAmlElementHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlRemoveHtmlElementHandletEvent";

  /**
   * The second element, kept apart from the one held by HtmlAmlElementHandletEvent; it is null
   * unless passed in or set through setChildHtmlElement.
   */
  HtmlElement oChildHtmlElement;

  public HtmlAmlRemoveHtmlElementHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlRemoveHtmlElementHandletEvent()

  public HtmlAmlRemoveHtmlElementHandletEvent( HtmlElement htmlElement, HtmlElement childHtmlElement ) {
    this();

    setHtmlElement( htmlElement );
    setChildHtmlElement( childHtmlElement );
  }// HtmlAmlRemoveHtmlElementHandletEvent()

  public void setChildHtmlElement( HtmlElement childHtmlElement ) {
    oChildHtmlElement = childHtmlElement;
  }

  public HtmlElement getChildHtmlElement() {
    return oChildHtmlElement;
  }

}// class
