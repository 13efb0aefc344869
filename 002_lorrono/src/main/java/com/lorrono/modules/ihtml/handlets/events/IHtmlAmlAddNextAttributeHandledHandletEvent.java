/*
 * Describes a handled next-attribute addition, carrying the AML path, the style element and the
 * attribute concerned. The default constructor fixes the event name first. The path and element
 * then go through inherited setters, and the attribute goes into this class's field.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlAddNextAttributeHandledHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // AddNextAttributeHandled
  //

  public static final String EVENT_NAME = "IHtmlAmlAddNextAttributeHandledHandletEvent";

  /**
   * Package-private and null unless set through setXmlAttribute or the argument constructor.
   */
  XmlAttributeInterface oXmlAttribute;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddNextAttributeHandledHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddNextAttributeHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
    // Stored last and unchecked, so a null attribute comes back as null from getXmlAttribute.
    this.setXmlAttribute(xmlAttribute);
  }

  // xmlAttribute
  public void setXmlAttribute(XmlAttributeInterface xmlAttribute) {
    this.oXmlAttribute = xmlAttribute;
  }
  public XmlAttributeInterface getXmlAttribute() {
    return this.oXmlAttribute;
  }
}
