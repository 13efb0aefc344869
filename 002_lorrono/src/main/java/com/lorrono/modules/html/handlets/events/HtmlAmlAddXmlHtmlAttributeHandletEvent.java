/*
 * Event named EVENT_NAME that carries an AML path, an HTML element, and an attribute name and
 * value, built on HtmlAmlElementPathHandletEvent.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HtmlAmlAddXmlHtmlAttributeHandletEvent extends HtmlAmlElementPathHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddXmlHtmlAttributeHandletEvent";

  /**
   * Held as given, so a null name or value passes through unchanged.
   */
  String                   oHtmlName;
  String                   oHtmlValue;

  public HtmlAmlAddXmlHtmlAttributeHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Sets the name through this(), then the path and element through inherited setters, then the
   * attribute name and value.
   */
  public HtmlAmlAddXmlHtmlAttributeHandletEvent(AmlPathInterface currentAmlPath, HtmlElement htmlElement, String htmlName, String htmlValue)
  {
    this();

    setAmlPath(currentAmlPath);
    setHtmlElement(htmlElement);
    setHtmlName(htmlName);
    setHtmlValue(htmlValue);
  }

  public void setHtmlName(String htmlName)
  {
    oHtmlName = htmlName;
  }

  public String getHtmlName()
  {
    return(oHtmlName);
  }

  public void setHtmlValue(String htmlValue)
  {
    oHtmlValue = htmlValue;
  }

  public String getHtmlValue()
  {
    return(oHtmlValue);
  }
}
