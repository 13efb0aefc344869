/*
 * Event carrying the current AML path and two HtmlElement values. The path and first element go
 * through setters inherited from HtmlAmlElementPathHandletEvent and its parent. The child element
 * is held in this class's own field, and the event name is set first through this().
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveXmlHtmlElementHandletEvent extends HtmlAmlElementPathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlRemoveXmlHtmlElementHandletEvent";

  /**
   * The second element, separate from the one stored by the parent's setHtmlElement; it is null
   * until passed in or set through setChildHtmlElement.
   */
  HtmlElement oChildHtmlElement;

  public HtmlAmlRemoveXmlHtmlElementHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlRemoveXmlHtmlElementHandletEvent()

  public HtmlAmlRemoveXmlHtmlElementHandletEvent( AmlPathInterface currentAmlPath, HtmlElement htmlElement, HtmlElement childHtmlElement ) {
    this();

    setAmlPath( currentAmlPath );
    setHtmlElement( htmlElement );
    setChildHtmlElement( childHtmlElement );
  }// HtmlAmlRemoveXmlHtmlElementHandletEvent()

  public void setChildHtmlElement( HtmlElement childHtmlElement ) {
    oChildHtmlElement = childHtmlElement;
  }

  public HtmlElement getChildHtmlElement() {
    return oChildHtmlElement;
  }

}// class
