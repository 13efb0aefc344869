/*
 * Event named EVENT_NAME carrying an AML path, a style XML element and the XML attribute it
 * concerns.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddNextAttributeHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddNextAttributeHandletEvent";

  XmlAttributeInterface    oXmlAttribute;

  public HtmlAmlAddNextAttributeHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Calls this() so the name is in place, then stores path, element and attribute through their
   * setters.
   */
  public HtmlAmlAddNextAttributeHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlAttributeInterface xmlAttribute)
  {
    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
    setXmlAttribute(xmlAttribute);
  }

  /**
   * Replaces any attribute stored earlier, including with null.
   */
  public void setXmlAttribute(XmlAttributeInterface xmlAttribute)
  {
    oXmlAttribute = xmlAttribute;
  }

  public XmlAttributeInterface getXmlAttribute()
  {
    return(oXmlAttribute);
  }
}
