/*
 * Event named EVENT_NAME that holds an AML path, a style XML element and one XML attribute.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddNextAttributeHandledHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddNextAttributeHandledHandletEvent";

  /**
   * Set only through setXmlAttribute, which the three-argument constructor calls after the path
   * and element.
   */
  XmlAttributeInterface    oXmlAttribute;

  /**
   * Names the event; the other constructor runs this first through this().
   */
  public HtmlAmlAddNextAttributeHandledHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  public HtmlAmlAddNextAttributeHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute)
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
