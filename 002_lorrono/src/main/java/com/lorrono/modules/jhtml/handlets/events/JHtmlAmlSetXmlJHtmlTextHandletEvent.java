package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * A <code>Handlet</code> event for setting the <code>JHtmlElement</code> text
 * using the current <code>AmlPathInterface</code>.
 *
 * @see JHtmlAmlElementPathHandletEvent
 * @see JHtmlAmlSetJHtmlTextHandletEvent
 */
public class JHtmlAmlSetXmlJHtmlTextHandletEvent
    extends JHtmlAmlElementPathHandletEvent
{
  /**
   * Stored as the event name by the no-argument constructor, replacing any superclass name.
   */
  public static final String EVENT_NAME = "JHtmlAmlSetXmlJHtmlTextHandletEvent";

  /**
   * Text to set for the element. It stays null until set.
   */
  String sJHtmlText;

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlSetXmlJHtmlTextHandletEvent
   */
  public JHtmlAmlSetXmlJHtmlTextHandletEvent() 
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlSetXmlJHtmlTextHandletEvent
   *
   * @param currentAmlPath
   * @param jhtmlElement
   * @param jhtmlText
   */
  public JHtmlAmlSetXmlJHtmlTextHandletEvent(
      AmlPathInterface currentAmlPath, 
      JHtmlElement jhtmlElement, 
      String jhtmlText) 
  {
    // Sets the event name first, then stores the path, element and text as given.
    this();
    this.setAmlPath(currentAmlPath);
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
