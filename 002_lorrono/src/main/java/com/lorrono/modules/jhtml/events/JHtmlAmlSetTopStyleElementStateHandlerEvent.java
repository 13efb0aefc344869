/*
 * Carries a style xml element to be stored as the top style element for one path. The two-argument
 * constructor sets the name, the path and the element in order.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/***
 * This event sets the Top Style Element
 */
public class JHtmlAmlSetTopStyleElementStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetTopStyleElementStateHandlerEvent";
  // local members

  XmlElementInterface oStyleXmlElement;

  public JHtmlAmlSetTopStyleElementStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public JHtmlAmlSetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement)
  {
    // this() runs first, so the name set here replaces the parent's name.
    this();
    this.setAmlPath(currentAmlPath);
    this.setXmlElement(styleXmlElement);
  }

  /**
   * This method only stores the reference, so a null value is accepted as given.
   */
  public void setXmlElement(XmlElementInterface styleXmlElement)
  {
    this.oStyleXmlElement = styleXmlElement;
  }

  public XmlElementInterface getXmlElement()
  {
    return this.oStyleXmlElement;
  }

}
