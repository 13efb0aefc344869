/*
 * Event carrying an AML path and a style XML element under its own event name. The two-argument
 * constructor sets the name through this() before storing both.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateNextElementHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateNextElementHandletEvent";

  public HtmlAmlCreateNextElementHandletEvent() {
    super();

    // This is called after super(), so it is the last name set in the chain.
    setEventName( EVENT_NAME );
  }// HtmlAmlCreateNextElementHandletEvent()

  public HtmlAmlCreateNextElementHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement ) {
    this();

    setAmlPath( amlPath );
    setXmlElement( styleXmlElement );
  }// HtmlAmlCreateNextElementHandletEvent()

}// class
