/*
 * Event carrying an AML path and a style XML element under its own event name. The two-argument
 * constructor sets the name through this() and then stores both values.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateNextChildNoneHandletEvent extends HtmlAmlStylePathHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateNextChildNoneHandletEvent";

  public HtmlAmlCreateNextChildNoneHandletEvent() {
    super();

    // This comes after super(), so it is the last name set while the object is built.
    setEventName( EVENT_NAME );
  }// HtmlAmlCreateNextChildNoneHandletEvent()

  public HtmlAmlCreateNextChildNoneHandletEvent( AmlPathInterface amlPath, XmlElementInterface styleXmlElement ) {
    this();

    setAmlPath( amlPath );
    setXmlElement( styleXmlElement );
  }// HtmlAmlCreateNextChildNoneHandletEvent()

}// class
