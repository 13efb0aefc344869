/*
 * Event named EVENT_NAME that carries an AML path and a style XML element; neither constructor
 * takes an attribute.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddNextAttributeNoneHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddNextAttributeNoneHandletEvent";

  XmlAttributeInterface    oXmlAttribute;

  public HtmlAmlAddNextAttributeNoneHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Runs this() to set the name, then stores only the path and the element.
   */
  public HtmlAmlAddNextAttributeNoneHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
  {
    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
  }
}
