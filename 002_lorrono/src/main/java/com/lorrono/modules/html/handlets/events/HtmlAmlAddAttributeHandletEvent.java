/*
 * Event with the fixed name EVENT_NAME that carries an AML path, a style XML element and one XML
 * attribute.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddAttributeHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddAttributeHandletEvent";

  /**
   * Stored as given; neither the constructor nor the setter checks it for null.
   */
  XmlAttributeInterface    oXmlAttribute;

  /**
   * Every instance gets its name here, since the other constructor calls this one before storing
   * its arguments.
   */
  public HtmlAmlAddAttributeHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  public HtmlAmlAddAttributeHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute)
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
