/*
 * Event named EVENT_NAME that pairs an AML path and a style XML element with one XML attribute
 * held in its own field.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddFirstAttributeHandledHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddFirstAttributeHandledHandletEvent";

  /**
   * Package-private, so classes in this package can read it directly as well as through
   * getXmlAttribute.
   */
  XmlAttributeInterface    oXmlAttribute;

  public HtmlAmlAddFirstAttributeHandledHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Sets the name via this() before storing its three arguments in order.
   */
  public HtmlAmlAddFirstAttributeHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute)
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
