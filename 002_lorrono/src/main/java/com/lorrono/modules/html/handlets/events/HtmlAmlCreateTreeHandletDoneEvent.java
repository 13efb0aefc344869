/*
 * Event holding an AxmlElement and a style XML element in its own fields, with no AML path. It
 * extends HtmlAmlHandletEvent directly and declares its own setters and getters for both values.
 * The two-argument constructor sets the event name through this() before storing them.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateTreeHandletDoneEvent extends HtmlAmlHandletEvent {

  public final static String EVENT_NAME = "HtmlAmlCreateTreeHandletDoneEvent";

  /**
   * The AML element handed over whole; it is null when the no-argument constructor is used.
   */
  AxmlElement oAmlElement;
  /**
   * This class declares the style element field itself, so getXmlElement returns exactly what
   * setXmlElement stored here.
   */
  XmlElementInterface oStyleXmlElement;

  public HtmlAmlCreateTreeHandletDoneEvent() {
    super();

    setEventName( EVENT_NAME );
  }// HtmlAmlCreateTreeHandletDoneEvent()

  public HtmlAmlCreateTreeHandletDoneEvent( AxmlElement amlElement, XmlElementInterface styleXmlElement ) {
    this();

    setAmlElement( amlElement );
    setXmlElement( styleXmlElement );
  }// HtmlAmlCreateTreeHandletDoneEvent()

  public void setAmlElement( AxmlElement amlElement ) {
    oAmlElement = amlElement;
  }

  public AxmlElement getAmlElement() {
    return oAmlElement;
  }

  /**
   * Only replaces the field; the passed value is not checked, so null is stored as is.
   */
  public void setXmlElement( XmlElementInterface styleXmlElement ) {
    oStyleXmlElement = styleXmlElement;
  }// setXmlElement()

  public XmlElementInterface getXmlElement() {
    return oStyleXmlElement;
  }

}// class
