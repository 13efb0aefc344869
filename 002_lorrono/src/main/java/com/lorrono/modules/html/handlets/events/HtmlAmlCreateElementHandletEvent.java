/*
 * Event object carrying an AML path and a style XML element under its own event name; both values
 * are stored through setters inherited from the style-path parent.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateElementHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateElementHandletEvent";

  public HtmlAmlCreateElementHandletEvent() {
    super();

    // This runs after super(), so it is the last setEventName call in the constructor chain.
    setEventName( EVENT_NAME );
  }// HtmlAmlCreateElementHandletEvent()

  public HtmlAmlCreateElementHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement ) {
    // Chaining to the no-argument constructor sets the event name before the path and element are
    // stored.
    this();

    setAmlPath( amlPath );
    setXmlElement( styleXmlElement );
  }// HtmlAmlCreateElementHandletEvent()

}// class
