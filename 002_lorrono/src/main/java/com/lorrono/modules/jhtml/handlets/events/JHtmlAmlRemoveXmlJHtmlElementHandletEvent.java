package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * A <code>Handlet</code> event for removing a <code>JHtmlElement</code> from 
 * the <code>JHtmlElement</code>.
 *
 * @see JHtmlAmlElementPathHandletEvent
 * @see JHtmlAmlSetJHtmlTextHandletEvent
 */
public class JHtmlAmlRemoveXmlJHtmlElementHandletEvent
    extends JHtmlAmlElementPathHandletEvent
{
  /**
   * Stored as the event name by the no-argument constructor, replacing any name a superclass
   * constructor set.
   */
  public static final String EVENT_NAME = "JHtmlAmlRemoveXmlJHtmlElementHandletEvent";

  /**
   * Child to remove from the element given to setJHtmlElement. It stays null until set.
   */
  JHtmlElement oChildJHtmlElement;

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlRemoveXmlJHtmlElementHandletEvent
   */
  public JHtmlAmlRemoveXmlJHtmlElementHandletEvent() 
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlRemoveXmlJHtmlElementHandletEvent
   *
   * @param currentAmlPath
   * @param jhtmlElement
   * @param childJHtmlElement
   */
  public JHtmlAmlRemoveXmlJHtmlElementHandletEvent(
      AmlPathInterface currentAmlPath, 
      JHtmlElement jhtmlElement, 
      JHtmlElement childJHtmlElement) 
  {
    // Runs the no-argument constructor first so the event name is in place before the path, parent
    // and child are stored. None of them is checked for null.
    this();
    this.setAmlPath(currentAmlPath);
    this.setJHtmlElement(jhtmlElement);
    this.setChildJHtmlElement(childJHtmlElement);
  }

//#### SETTER/GETTERS

  /**
   * Method setChildJHtmlElement
   *
   * @param childJHtmlElement
   */
  public void setChildJHtmlElement(JHtmlElement childJHtmlElement) {
    this.oChildJHtmlElement = childJHtmlElement;
  }

  /**
   * Method getChildJHtmlElement
   *
   * @return JHtmlElement
   */
  public JHtmlElement getChildJHtmlElement() {
    return this.oChildJHtmlElement;
  }

}
