/*
 * Event carrying an AML path and a style XML element under its own event name. The two-argument
 * constructor sets the name through this() and then stores both values with inherited setters.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateNextElementNoneHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateNextElementNoneHandletEvent";

  public HtmlAmlCreateNextElementNoneHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlCreateNextElementNoneHandletEvent()

  public HtmlAmlCreateNextElementNoneHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement ) {
    // this() has already run, so the event name is in place before the payload is stored.
    this();

    setAmlPath( amlPath );
    setXmlElement( styleXmlElement );
  }// HtmlAmlCreateNextElementNoneHandletEvent()

}// class
