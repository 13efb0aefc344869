/*
 * Names a jhtml element and an attribute name under one path so the attribute can be set to its
 * default value. No value is carried, only the element and the name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * This sets the default value of a named attribute on a jhtml element
 *
 *
 */
public class JHtmlAmlSetDefaultAttributeStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  // name ...
  public static final String EVENT_NAME = "JHtmlAmlSetDefaultAttributeStateHandlerEvent";
  // properties ...
  JHtmlElement oJHtmlElement;
  /**
   * This field has package access, like oJHtmlElement, so code in the same package may read it
   * directly.
   */
  String sJHtmlName;

  public JHtmlAmlSetDefaultAttributeStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public JHtmlAmlSetDefaultAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement, String jhtmlName)
  {
    // Chaining first sets the event name, and the three setters then store their arguments with no
    // checks.
    this();
    this.setAmlPath(currentAmlPath);
    this.setJHtmlElement(jhtmlElement);
    this.setJHtmlName(jhtmlName);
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
