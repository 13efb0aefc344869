/*
 * Describes a request to add one XML attribute within a style element at a given AML path. The
 * argument constructor runs the default one first, which fixes the event name, then fills the
 * inherited path and element and finally this class's attribute.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlAddAttributeHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // AddAttribute
  //

  public static final String EVENT_NAME = "IHtmlAmlAddAttributeHandletEvent";

  /**
   * Package-private and null by default; the default constructor leaves it unset until
   * setXmlAttribute is called.
   */
  XmlAttributeInterface oXmlAttribute;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddAttributeHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddAttributeHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
    // A null attribute is accepted and later comes back unchanged from getXmlAttribute.
    this.setXmlAttribute(xmlAttribute);
  }

  // attribute
 public void setXmlAttribute(XmlAttributeInterface xmlAttribute) {
    this.oXmlAttribute = xmlAttribute;
  }
  public XmlAttributeInterface getXmlAttribute() {
    return this.oXmlAttribute;
  }
}
