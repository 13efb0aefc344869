/*
 * Event named EVENT_NAME that carries an AML path and a style XML element together with an AML
 * element, an AML name, and an HTML attribute name and value. Each value has a plain setter and
 * getter, and the six-argument constructor fills all of them after this() names the event.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class HtmlAmlAddXmlAmlAddAttributeHandletEvent extends HtmlAmlStylePathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddXmlAmlAddAttributeHandletEvent";

  /**
   * Private, so code outside this class reaches these values only through the accessors below.
   */
  private AxmlElement      oAmlElement;
  private String           sAmlName;
  private String           sHtmlName;
  private String           sHtmlValue;

  public HtmlAmlAddXmlAmlAddAttributeHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Argument order matters: amlName comes before htmlName and htmlValue, and all three are Strings
   * the compiler cannot tell apart.
   */
  public HtmlAmlAddXmlAmlAddAttributeHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement,
    AxmlElement amlElement, String amlName, String htmlName, String htmlValue)
  {
    this();

    setAmlPath(currentAmlPath);
    setXmlElement(styleXmlElement);
    setAmlElement(amlElement);
    setAmlName(amlName);
    setHtmlName(htmlName);
    setHtmlValue(htmlValue);
  }

  public void setAmlElement(AxmlElement amlElement)
  {
    oAmlElement = amlElement;
  }

  public AxmlElement getAmlElement()
  {
    return(oAmlElement);
  }

  public void setAmlName(String amlName)
  {
    sAmlName = amlName;
  }

  public String getAmlName()
  {
    return(sAmlName);
  }

  public void setHtmlName(String htmlName)
  {
    sHtmlName = htmlName;
  }

  public String getHtmlName()
  {
    return(sHtmlName);
  }

  public void setHtmlValue(String htmlValue)
  {
    sHtmlValue = htmlValue;
  }

  public String getHtmlValue()
  {
    return(sHtmlValue);
  }
}
