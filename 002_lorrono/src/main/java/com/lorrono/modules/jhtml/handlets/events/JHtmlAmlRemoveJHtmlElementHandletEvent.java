package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

/**
 * A <code>Handlet</code> event to remove a <code>JHtmlElement</code> from the
 * <code>JHtmlElement</code>.
 *
 * @see JHtmlAmlElementHandletEvent
 * @see JHtmlAmlSetXmlJHtmlTextHandletEvent
 */
public class JHtmlAmlRemoveJHtmlElementHandletEvent
    extends JHtmlAmlElementHandletEvent
{
  /**
   * Name under which this event is dispatched. The no-argument constructor stores it, replacing
   * any name set by a superclass constructor.
   */
  public static final String EVENT_NAME = "JHtmlAmlRemoveJHtmlElementHandletEvent";

  JHtmlElement oChildJHtmlElement;

  //### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlRemoveJHtmlElementHandletEvent
   */
  public JHtmlAmlRemoveJHtmlElementHandletEvent()
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlRemoveJHtmlElementHandletEvent
   * 
   * @param jhtmlElement
   * @param childJHtmlElement
   */
  public JHtmlAmlRemoveJHtmlElementHandletEvent(
      JHtmlElement jhtmlElement,
      JHtmlElement childJHtmlElement)
  {
    // Runs the no-argument constructor first so the event name is set before the elements. Neither
    // element is checked for null.
    this();
    this.setJHtmlElement(jhtmlElement);
    this.setChildJHtmlElement(childJHtmlElement);
  }

  //#### SETTER/GETTERS

  /**
   * Method setChildJHtmlElement
   * 
   * @param childJHtmlElement
   */
  public void setChildJHtmlElement(JHtmlElement childJHtmlElement)
  {
    this.oChildJHtmlElement = childJHtmlElement;
  }

  /**
   * Method getChildJHtmlElement
   * 
   * @return JHtmlElement
   */
  public JHtmlElement getChildJHtmlElement()
  {
    return this.oChildJHtmlElement;
  }

}
