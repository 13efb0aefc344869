/*
 * Carries the working style xml element for a path. Only a no-argument constructor exists, so
 * callers set both the path and the style element through setters afterwards.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/***
 * this AMLPathEvent describes an event where the style has a working value.
 *
 */
public class JHtmlAmlStylePathHandlerEvent extends JHtmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlStylePathHandlerEvent";
  /**
   * This field stays null until setXmlElement is called.
   */
  XmlElementInterface oStyleXmlElement;

  public JHtmlAmlStylePathHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  public void setXmlElement(XmlElementInterface styleXmlElement)
  {
    this.oStyleXmlElement = styleXmlElement;
  }

  public XmlElementInterface getXmlElement()
  {
    return this.oStyleXmlElement;
  }
}
