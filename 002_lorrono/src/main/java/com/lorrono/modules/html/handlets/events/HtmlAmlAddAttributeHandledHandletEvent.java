/*
 * Event that carries an AML path, a style XML element and one XML attribute under the fixed name
 * EVENT_NAME.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddAttributeHandledHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddAttributeHandledHandletEvent";

  /**
   * Null until the three-argument constructor or setXmlAttribute stores a value.
   */
  XmlAttributeInterface    oXmlAttribute;

  public HtmlAmlAddAttributeHandledHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Chains to the no-argument constructor first, so the event name is set before the path, element
   * and attribute are stored.
   */
  public HtmlAmlAddAttributeHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute)
  {
    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
    setXmlAttribute(xmlAttribute);
  }

  public void setXmlAttribute(XmlAttributeInterface xmlAttribute)
  {
    oXmlAttribute = xmlAttribute;
  }

  public XmlAttributeInterface getXmlAttribute()
  {
    return(oXmlAttribute);
  }
}
