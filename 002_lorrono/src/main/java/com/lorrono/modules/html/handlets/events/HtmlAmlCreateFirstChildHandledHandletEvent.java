/*
 * Event carrying the current AML path, a style XML element and a separate child XML element. The
 * three-argument constructor first sets the event name through this(), then stores all three
 * values.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateFirstChildHandledHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateFirstChildHandledHandletEvent";

  /**
   * Holds the child element, kept apart from the style element stored through the inherited
   * setXmlElement; it is null until set.
   */
  XmlElementInterface oXmlElement;

  public HtmlAmlCreateFirstChildHandledHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlCreateFirstChildHandledHandletEvent()

  public HtmlAmlCreateFirstChildHandledHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement ) {
    // The name is set first, then the path, style element and child element.
    this();

    setAmlPath( currentAmlPath );
    setXmlElement( styleXmlElement );
    setXmlChildElement( xmlElement );
  }// HtmlAmlCreateFirstChildHandledHandletEvent()

  public void setXmlChildElement( XmlElementInterface xmlElement ) {
    oXmlElement = xmlElement;
  }

  public XmlElementInterface getXmlChildElement() {
    return oXmlElement;
  }

}// class
