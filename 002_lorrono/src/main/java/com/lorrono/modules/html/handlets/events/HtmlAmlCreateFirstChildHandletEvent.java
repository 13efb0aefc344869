/*
 * Event carrying the current AML path and a style XML element. The two-argument constructor sets
 * the event name through this() before storing them with inherited setters.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateFirstChildHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateFirstChildHandletEvent";

  public HtmlAmlCreateFirstChildHandletEvent() {
    super();

    // This call comes after super(), so it is the last name set in the chain.
    setEventName( EVENT_NAME );
  }// HtmlAmlCreateFirstChildHandletEvent()

  public HtmlAmlCreateFirstChildHandletEvent( AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement ) {
    this();

    setAmlPath( currentAmlPath );
    setXmlElement( styleXmlElement );
  }// HtmlAmlCreateFirstChildHandletEvent()

}// class
