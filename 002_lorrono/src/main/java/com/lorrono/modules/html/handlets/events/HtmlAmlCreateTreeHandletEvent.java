/*
 * Event holding an AxmlElement and a style XML element in its own fields, with no AML path. It
 * extends HtmlAmlHandletEvent directly. The two-argument constructor sets the event name through
 * this() and then stores both values.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateTreeHandletEvent extends HtmlAmlHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateTreeHandletEvent";

  /**
   * The AML element this event carries; it stays null unless it is passed in or set through
   * setAmlElement.
   */
  AxmlElement oAmlElement;
  /**
   * The style element is declared here, so getXmlElement returns this field's value as stored.
   */
  XmlElementInterface oStyleXmlElement;

  public HtmlAmlCreateTreeHandletEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlCreateTreeHandletEvent()

  public HtmlAmlCreateTreeHandletEvent( AxmlElement amlElement, XmlElementInterface styleXmlElement ) {
    this();

    setAmlElement( amlElement );
    setXmlElement( styleXmlElement );
  }// HtmlAmlCreateTreeHandletEvent()

  public void setAmlElement( AxmlElement amlElement ) {
    oAmlElement = amlElement;
  }

  public AxmlElement getAmlElement() {
    return oAmlElement;
  }

  public void setXmlElement( XmlElementInterface styleXmlElement ) {
    oStyleXmlElement = styleXmlElement;
  }// setXmlElement()

  public XmlElementInterface getXmlElement() {
    return oStyleXmlElement;
  }

}// class
