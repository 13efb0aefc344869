package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * A <code>Handlet</code> event to reset the <code>JHtmlElement</code> text
 * for the current <code>AmlPathInterface</code>.
 *
 * @see JHtmlAmlElementPathHandletEvent
 */
public class JHtmlAmlResetXmlJHtmlTextHandletEvent
    extends JHtmlAmlElementPathHandletEvent
{
  /**
   * The no-argument constructor puts this name in place of the one set by the superclass
   * constructor.
   */
  public static final String EVENT_NAME = "JHtmlAmlResetXmlJHtmlTextHandletEvent";

//### CONSTRUCTOR

  /**
   * Constructor JHtmlAmlResetXmlJHtmlTextHandletEvent
   */
  public JHtmlAmlResetXmlJHtmlTextHandletEvent() 
  {
    this.setEventName(this.EVENT_NAME);
  }

  /**
   * Constructor JHtmlAmlResetXmlJHtmlTextHandletEvent
   *
   * @param currentAmlPath
   * @param jhtmlElement
    */
  public JHtmlAmlResetXmlJHtmlTextHandletEvent(
      AmlPathInterface currentAmlPath, 
      JHtmlElement jhtmlElement) 
  {
    // Sets the event name first, then stores the path and element without checking them.
    this();
    this.setAmlPath(currentAmlPath);
    this.setJHtmlElement(jhtmlElement);
  }

}
