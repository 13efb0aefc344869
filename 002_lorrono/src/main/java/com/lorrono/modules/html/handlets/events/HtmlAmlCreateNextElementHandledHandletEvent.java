/*
 * Event carrying the current AML path, a style XML element and a further XML element. The
 * three-argument constructor sets the event name through this(), then stores the path and style
 * element with inherited setters. The further element goes into this class's own field.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateNextElementHandledHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateNextElementHandledHandletEvent";

  /**
   * This is a third element, stored apart from the style element held by the parent; it stays null
   * until setXmlChildElement is called.
   */
  XmlElementInterface oXmlElement;

  public HtmlAmlCreateNextElementHandledHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlCreateNextElementHandledHandletEvent()

  public HtmlAmlCreateNextElementHandledHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement ) {
    this();

    setAmlPath( currentAmlPath );
    setXmlElement( styleXmlElement );
    setXmlChildElement( xmlElement );
  }// HtmlAmlCreateNextElementHandledHandletEvent()

  public void setXmlChildElement( XmlElementInterface xmlElement ) {
    oXmlElement = xmlElement;
  }

  public XmlElementInterface getXmlChildElement() {
    return oXmlElement;
  }

}// class
