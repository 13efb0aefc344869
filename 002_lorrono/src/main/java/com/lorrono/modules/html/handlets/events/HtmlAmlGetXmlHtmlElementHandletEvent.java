/*
 * Event carrying the current AML path and a style XML element under its own event name. The
 * two-argument constructor sets the name through this() and then stores both with inherited
 * setters.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlGetXmlHtmlElementHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlGetXmlHtmlElementHandletEvent";

  public HtmlAmlGetXmlHtmlElementHandletEvent() {
    super();

    // This follows super(), so it is the last setEventName call in the constructor chain.
    setEventName( EVENT_NAME );
  }// HtmlAmlGetXmlHtmlElementHandletEvent()

  public HtmlAmlGetXmlHtmlElementHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement ) {
    this();

    setAmlPath( currentAmlPath );
    setXmlElement( styleXmlElement );
  }// HtmlAmlGetXmlHtmlElementHandletEvent()

}// class
