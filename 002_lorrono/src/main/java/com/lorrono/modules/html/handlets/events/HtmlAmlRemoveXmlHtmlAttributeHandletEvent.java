/*
 * Event carrying the current AML path, an HtmlElement and an HTML name. The path and element are
 * stored through setters inherited from HtmlAmlElementPathHandletEvent and its parent. The name is
 * kept in this class's own field, after this() has set the event name.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlRemoveXmlHtmlAttributeHandletEvent extends HtmlAmlElementPathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlRemoveXmlHtmlAttributeHandletEvent";

  /**
   * The name given to the three-argument constructor or to setHtmlName; it is null otherwise.
   */
  String oHtmlName;

  public HtmlAmlRemoveXmlHtmlAttributeHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlRemoveXmlHtmlAttributeHandletEvent()

  public HtmlAmlRemoveXmlHtmlAttributeHandletEvent( AmlPathInterface currentAmlPath, HtmlElement htmlElement, String htmlName ) {
    this();

    // The path, element and name are stored in this order, all after the event name.
    setAmlPath( currentAmlPath );
    setHtmlElement( htmlElement );
    setHtmlName( htmlName );
  }// HtmlAmlRemoveXmlHtmlAttributeHandletEvent()

  public void setHtmlName( String htmlName ) {
    oHtmlName = htmlName;
  }

  public String getHtmlName() {
    return oHtmlName;
  }

}// class
