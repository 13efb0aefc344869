package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;

/**
 * A <code>Handlet</code> event to reset the <code>JHtmlElement</code> text.
 *
 * @see JHtmlAmlElementHandletEvent
 * @see JHtmlAmlSetJHtmlTextHandletEvent
 */
public class JHtmlAmlResetJHtmlTextHandletEvent
    extends JHtmlAmlElementHandletEvent
{
  /**
   * The event carries only the element. The no-argument constructor replaces any superclass event
   * name with this one.
   */
  public static final String EVENT_NAME = "JHtmlAmlResetJHtmlTextHandletEvent";

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlResetJHtmlTextHandletEvent
   */
  public JHtmlAmlResetJHtmlTextHandletEvent() 
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlResetJHtmlTextHandletEvent
   *
   * @param jhtmlElement
   */
  public JHtmlAmlResetJHtmlTextHandletEvent(JHtmlElement jhtmlElement) 
  {
    this();
    this.setJHtmlElement(jhtmlElement);
  }

}
