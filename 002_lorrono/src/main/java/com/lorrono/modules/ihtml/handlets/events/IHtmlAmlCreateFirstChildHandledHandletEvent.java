/*
 * Reports that a first child was created, carrying the AML path, the style element it belongs to
 * and the child XML element. The style element goes through the inherited setXmlElement, while the
 * child is kept in this class's own field via setXmlChildElement.
 */
package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class IHtmlAmlCreateFirstChildHandledHandletEvent extends IHtmlAmlStylePathHandletEvent {
  
  //
  // CreateFirstChildHandled
  //

  public static final String EVENT_NAME = "IHtmlAmlCreateFirstChildHandledHandletEvent";

  /**
   * Holds the child element only; getXmlChildElement reads it, which keeps it apart from what the
   * inherited getXmlElement returns.
   */
  XmlElementInterface oXmlElement;

  /**
   * Default constructor.
   */
  public IHtmlAmlCreateFirstChildHandledHandletEvent() {
    // initialise super
    super();

    // now set the name
    this.setEventName(EVENT_NAME);
  }

  /**
   * Constructor with arguments.
   */
  public IHtmlAmlCreateFirstChildHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement) {
    // initialise with self
    this();

    // set local variables
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
    // Kept as a separate call: passing the child to setXmlElement instead would replace the style
    // element set just above.
    this.setXmlChildElement(xmlElement);
  }

  // xmlElement
  public void setXmlChildElement(XmlElementInterface xmlElement) {
    this.oXmlElement = xmlElement;
  }
  public XmlElementInterface getXmlChildElement() {
    return this.oXmlElement;
  }
}
