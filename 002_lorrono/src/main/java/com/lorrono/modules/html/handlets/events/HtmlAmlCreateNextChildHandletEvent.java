/*
 * Event carrying the current AML path, a style XML element and a child XML element. The
 * three-argument constructor sets the event name through this(), then stores the path and style
 * element with inherited setters. The child element goes into its own field.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateNextChildHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateNextChildHandletEvent";

  /**
   * Stores the child element on its own, separate from the style element passed to setXmlElement;
   * it is null until set.
   */
  XmlElementInterface oXmlElement;

  public HtmlAmlCreateNextChildHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlCreateNextChildHandletEvent()

  public HtmlAmlCreateNextChildHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement ) {
    this();

    setAmlPath( currentAmlPath );
    setXmlElement( styleXmlElement );
    setXmlChildElement( xmlElement );
  }// HtmlAmlCreateNextChildHandletEvent()

  public void setXmlChildElement( XmlElementInterface xmlElement ) {
    oXmlElement = xmlElement;
  }

  public XmlElementInterface getXmlChildElement() {
    return oXmlElement;
  }

}// class
