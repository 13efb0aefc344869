/*
 * Event named EVENT_NAME that reports an AML element, a style XML element and an XML name, built
 * on HtmlAmlHandletEvent, with its own setXmlElement storing the style element in this class's
 * oStyleXmlElement field.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlCreateElementHandletDoneEvent extends HtmlAmlHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlCreateElementHandletDoneEvent";

  /**
   * Package-private and null until the constructor or setAmlElement stores a value.
   */
  AxmlElement              oAmlElement;
  XmlElementInterface      oStyleXmlElement;
  String                   sXmlName;

  public HtmlAmlCreateElementHandletDoneEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Calls this() to set the name, then stores the three arguments in the order given.
   */
  public HtmlAmlCreateElementHandletDoneEvent(AxmlElement amlElement, XmlElementInterface styleXmlElement, String xmlName)
  {
    this();

    setAmlElement(amlElement);
    setXmlElement(styleXmlElement);
    setXmlName(xmlName);
  }

  public void setAmlElement(AxmlElement amlElement )
  {
    oAmlElement =  amlElement;
  }

  public AxmlElement getAmlElement()
  {
    return(oAmlElement);
  }

  /**
   * Writes to this class's oStyleXmlElement, which getXmlElement reads back.
   */
  public void setXmlElement(XmlElementInterface styleXmlElement)
  {
    oStyleXmlElement = styleXmlElement;
  }

  public XmlElementInterface getXmlElement()
  {
    return(oStyleXmlElement);
  }

  public void setXmlName(String xmlName)
  {
    sXmlName = xmlName;
  }

  public String getXmlName()
  {
    return(sXmlName);
  }
}
