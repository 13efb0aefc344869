package com.lorrono.modules.jhtml.handlets.events;

import com.lorrono.modules.jhtml.events.JHtmlAmlStylePathHandlerEvent;

/**
 * A <code>Handlet</code> event containing the <code>StyleElementInterface</code>,
 * and the current <code>AmlPathInterface</code>.
 *
 * @see JHtmlAmlStylePathHandlerEvent
 */
public class JHtmlAmlStylePathHandletEvent
  extends JHtmlAmlStylePathHandlerEvent
{
  /**
   * Subclass constructors set their own name after this one runs, so this name remains only on
   * direct instances.
   */
  public static final String EVENT_NAME = "JHtmlAmlStylePathHandletEvent";

//### CONSTRUCTOR
  
  /**
   * Constructor JHtmlAmlStylePathHandletEvent
   */
  public JHtmlAmlStylePathHandletEvent()
  {
    this.setEventName(this.EVENT_NAME);
  }

}
