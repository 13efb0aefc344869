package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * A <code>Handlet</code> event for removing the matching <code>JHtmlAttribute</code>
 * from the <code>JHtmlElement</code>.
 *
 * @see JHtmlAmlElementPathHandletEvent
 */
public class JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent
    extends JHtmlAmlElementPathHandletEvent
{
  /**
   * Stored as the event name by the no-argument constructor, replacing any name a superclass
   * constructor set.
   */
  public static final String EVENT_NAME = "JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent";

  /**
   * Name of the attribute to remove. It stays null until set.
   */
  String oJHtmlName;

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent
   */
  public JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent() 
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent
   *
   * @param currentAmlPath
   * @param jhtmlElement
   * @param jhtmlName
   */
  public JHtmlAmlRemoveXmlJHtmlAttributeHandletEvent(
      AmlPathInterface currentAmlPath, 
      JHtmlElement jhtmlElement, 
      String jhtmlName) 
  {
    // Sets the event name first. Path, element and attribute name are stored as given, null
    // included.
    this();
    this.setAmlPath(currentAmlPath);
    this.setJHtmlElement(jhtmlElement);
    this.setJHtmlName(jhtmlName);
  }

//#### SETTER/GETTERS

  /**
   * Method setJHtmlName
   *
   * @param jhtmlName
   */
  public void setJHtmlName(String jhtmlName) {
    this.oJHtmlName = jhtmlName;
  }

  /**
   * Method getJHtmlName
   *
   * @return String
   */
  public String getJHtmlName() {
    return this.oJHtmlName;
  }
}
