/*
 * Event carrying an optional path and one style XmlElementInterface slot that is null until
 * setXmlElement is called.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HdmlAmlGetTopStyleElementStateHandlerEvent extends HdmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetTopStyleElementStateHandlerEvent";

  // for getting the top XMLstyleElement
  XmlElementInterface oStyleXmlElement;


  public HdmlAmlGetTopStyleElementStateHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public HdmlAmlGetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // this() names the event before the path is stored; the element field has package access, so
    // code in this package can set it without using setXmlElement.
    this();
    setAmlPath(currentAmlPath);
  }


  public void setXmlElement(XmlElementInterface styleXmlElement)
  {
    this.oStyleXmlElement = styleXmlElement;
  }


  public XmlElementInterface getXmlElement()
  {
    return(this.oStyleXmlElement);
  }
  

}
