/*
 * Reports the outcome of creating an element, holding the AML element, the style XML element and
 * an XML name. It extends IHtmlAmlHandletEvent rather than a path-based base, so it carries no AML
 * path. It defines its own setXmlElement and getXmlElement over a local field.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateElementHandletDoneEvent extends IHtmlAmlHandletEvent {
  
  //
  // IHtmlAmlCreateElementHandletDoneEvent
  //

  public static final String EVENT_NAME = "IHtmlAmlCreateElementHandletDoneEvent";

  AxmlElement oAmlElement;
  /**
   * Written by setXmlElement and read by getXmlElement in this class, not by any inherited
   * accessor.
   */
  XmlElementInterface oStyleXmlElement;
  String sXmlName;

  /**
   * Default constructor.
   */
  public IHtmlAmlCreateElementHandletDoneEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlCreateElementHandletDoneEvent(AxmlElement amlElement, XmlElementInterface styleXmlElement, String xmlName) {
    // initialise with self
    this();

    // set local variables
    this.setAmlElement(amlElement);
    // Resolves to this class's own setXmlElement, so the style element lands in oStyleXmlElement.
    this.setXmlElement(styleXmlElement);
    this.setXmlName(xmlName);
  }

  // AmlElement
  public void setAmlElement(AxmlElement amlElement) {
    this.oAmlElement = amlElement;
  }
  public AxmlElement getAmlElement() {
    return this.oAmlElement;
  }

  // XmlElement
  public void setXmlElement(XmlElementInterface styleXmlElement) {
    this.oStyleXmlElement = styleXmlElement;
  }
  public XmlElementInterface getXmlElement() {
    return this.oStyleXmlElement;
  }

  // XmlName
  public void setXmlName(String xmlName) {
    this.sXmlName = xmlName;
  }
  public String getXmlName() {
    return this.sXmlName;
  }
}
