/*
 * Event carrying an AML path and a style XML element under its own event name. Its two-argument
 * constructor sets the name through this() before storing both values.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateNextChildHandledHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateNextChildHandledHandletEvent";

  public HtmlAmlCreateNextChildHandledHandletEvent() {
    super();

    // This follows super(), so it is the last setEventName call in the chain.
    setEventName( EVENT_NAME );
  }// HtmlAmlCreateNextChildHandledHandletEvent()

  public HtmlAmlCreateNextChildHandledHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement ) {
    this();

    setAmlPath( amlPath );
    setXmlElement( styleXmlElement );
  }// HtmlAmlCreateNextChildHandledHandletEvent()

}// class
