/*
 * Event named EVENT_NAME carrying an HTML element together with an attribute name and value, all
 * filled by the three-argument constructor.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.html.interfaces.HtmlElement;

public class HtmlAmlAddHtmlAttributeHandletEvent extends HtmlAmlElementHandletEvent
{
  public static final String EVENT_NAME = "HtmlAmlAddHtmlAttributeHandletEvent";

  /**
   * Name and value are held as separate strings and stored as given, with no check for null or
   * empty values.
   */
  String                   oHtmlName;
  String                   oHtmlValue;

  public HtmlAmlAddHtmlAttributeHandletEvent()
  {
    super();

    setEventName(EVENT_NAME);
  }

  /**
   * Sets the event name first via this().
   */
  public HtmlAmlAddHtmlAttributeHandletEvent(HtmlElement htmlElement, String htmlName, String htmlValue)
  {
    this();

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
