/*
 * Describes, as a named event object, an attribute addition that has been handled. It pairs the
 * inherited AML path and style element with one XML attribute. Both constructors end up running
 * the default constructor, which sets EVENT_NAME, so listeners can tell this event apart however
 * it was built.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlAddAttributeHandledHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // AddAttributeHandled
  //

  public static final String EVENT_NAME = "IHtmlAmlAddAttributeHandledHandletEvent";

  /**
   * Package-private, so other event classes in this package can read it directly; it stays null
   * until setXmlAttribute is called.
   */
  XmlAttributeInterface oXmlAttribute;

  /**
   * Default constructor.
   */
  public IHtmlAmlAddAttributeHandledHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlAddAttributeHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
    // The attribute is stored as given, with no null check, so getXmlAttribute returns exactly
    // what was passed here.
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
