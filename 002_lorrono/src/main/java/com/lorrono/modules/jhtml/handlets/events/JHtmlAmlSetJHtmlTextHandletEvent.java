package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

/**
 * A <code>Handlet</code> event to set the <code>JHtmlElement</code> text.
 *
 * @see JHtmlAmlElementHandletEvent
 * @see JHtmlAmlResetJHtmlTextHandletEvent
 */
public class JHtmlAmlSetJHtmlTextHandletEvent
    extends JHtmlAmlElementHandletEvent
{
  /**
   * Stored as the event name by the no-argument constructor, replacing any superclass name.
   */
  public static final String EVENT_NAME = "JHtmlAmlSetJHtmlTextHandletEvent";

  /**
   * Text to set. It stays null until set, and an empty string is stored as is.
   */
  String sJHtmlText;

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlSetJHtmlTextHandletEvent
   */
  public JHtmlAmlSetJHtmlTextHandletEvent() 
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlSetJHtmlTextHandletEvent
   *
   * @param jhtmlElement
   * @param jhtmlText
   */
  public JHtmlAmlSetJHtmlTextHandletEvent(
      JHtmlElement jhtmlElement, 
      String jhtmlText) 
  {
    // Sets the event name before storing the element and text.
    this();
    this.setJHtmlElement(jhtmlElement);
    this.setJHtmlText(jhtmlText);
  }

//#### SETTER/GETTERS

  /**
   * Method setJHtmlText
   *
   * @param jhtmlText
   */
  public void setJHtmlText(String jhtmlText) {
    this.sJHtmlText = jhtmlText;
  }

  /**
   * Method getJHtmlText
   *
   * @return String
   */
  public String getJHtmlText() {
    return this.sJHtmlText;
  }
}
