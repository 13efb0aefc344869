/*
 * Describes a handled first-attribute addition, carrying the AML path, the style element and the
 * attribute concerned. The event name is fixed by the default constructor before any field is
 * filled. The path and element go through inherited setters, and the attribute is kept in this
 * class's own field.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlAddFirstAttributeHandledHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // AddFirstAttributeHandled
  //

  public static final String EVENT_NAME = "IHtmlAmlAddFirstAttributeHandledHandletEvent";

  /**
   * Set only through setXmlAttribute or the argument constructor; it is null otherwise.
   */
  XmlAttributeInterface oXmlAttribute;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddFirstAttributeHandledHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddFirstAttributeHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
    // Set last, after the inherited path and element, so all three are in place once the
    // constructor returns.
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
