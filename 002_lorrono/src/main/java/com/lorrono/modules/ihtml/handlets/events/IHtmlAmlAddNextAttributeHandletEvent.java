/*
 * Describes a request to add the next XML attribute of a style element at an AML path. The
 * argument constructor runs the default one so that the event name is fixed. It then fills the
 * inherited path and element and this class's attribute.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlAddNextAttributeHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // AddNextAttribute
  //

  public static final String EVENT_NAME = "IHtmlAmlAddNextAttributeHandletEvent";

  /**
   * Null until set; the setter below replaces it on each call.
   */
  XmlAttributeInterface oXmlAttribute;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddNextAttributeHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddNextAttributeHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
    // Each value reaches its field through a setter, so a subclass overriding a setter also
    // changes what this constructor stores.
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
