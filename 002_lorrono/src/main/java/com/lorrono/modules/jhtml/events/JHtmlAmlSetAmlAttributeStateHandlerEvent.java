/*
 * Pairs an aml element and an aml attribute name with a jhtml element and a jhtml name under one
 * path, so that one event carries both sides of an attribute setting. The five-argument
 * constructor fills every field, while the no-argument constructor leaves them all null until the
 * setters run.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this event describes an attribute set from an aml element.
 */
public class JHtmlAmlSetAmlAttributeStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  // name ...
  public static final String EVENT_NAME = "JHtmlAmlSetAmlAttributeStateHandlerEvent";
  // properties ...
  String sAmlName;
  /**
   * These fields have package access, so code in this package can read them without the getters.
   */
  AxmlElement oAmlElement;
  JHtmlElement oJHtmlElement;
  String sJHtmlName;

  public JHtmlAmlSetAmlAttributeStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public JHtmlAmlSetAmlAttributeStateHandlerEvent(
    AmlPathInterface currentAmlPath, String amlName,
    AxmlElement amlElement,
    JHtmlElement jhtmlElement, String jhtmlName)
  {
    // this() runs first to set the event name, and the four setters after it only store their
    // arguments, with no checks, so null values are kept as given.
    this();
    this.setAmlPath(currentAmlPath);
    this.setAmlName(amlName);
    this.setAmlElement(amlElement);
    this.setJHtmlElement(jhtmlElement);
    this.setJHtmlName(jhtmlName);
  }

  public void setAmlName(String amlName)
  {
    this.sAmlName = amlName;
  }

  public String getAmlName()
  {
    return this.sAmlName;
  }

  public void setAmlElement(AxmlElement amlElement)
  {
    this.oAmlElement = amlElement;
  }

  public AxmlElement getAmlElement()
  {
    return this.oAmlElement;
  }

  public void setJHtmlElement(JHtmlElement jhtmlElement)
  {
    this.oJHtmlElement = jhtmlElement;
  }

  public JHtmlElement getJHtmlElement()
  {
    return this.oJHtmlElement;
  }

  public void setJHtmlName(String jhtmlName)
  {
    this.sJHtmlName = jhtmlName;
  }

  public String getJHtmlName()
  {
    return this.sJHtmlName;
  }

}
