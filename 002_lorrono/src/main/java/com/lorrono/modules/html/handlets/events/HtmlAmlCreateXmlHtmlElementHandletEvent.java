/*
 * Event carrying the current AML path and an HTML name, plus an HtmlElement slot. The constructor
 * sets the name and path but not the element, which stays null until setHtmlElement is called.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlCreateXmlHtmlElementHandletEvent extends HtmlAmlPathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateXmlHtmlElementHandletEvent";

  String oHtmlName;
  /**
   * Neither constructor assigns this field, so it is null until setHtmlElement is called.
   */
  HtmlElement oHtmlElement;

  public HtmlAmlCreateXmlHtmlElementHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlCreateXmlHtmlElementHandletEvent()

  public HtmlAmlCreateXmlHtmlElementHandletEvent( AmlPathInterface currentAmlPath, String htmlName ) {
    this();

    // The path setter is inherited through HtmlAmlPathHandletEvent; it runs after this() has set
    // the event name.
    setAmlPath( currentAmlPath );

    setHtmlName( htmlName );
  }// HtmlAmlCreateXmlHtmlElementHandletEvent()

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
