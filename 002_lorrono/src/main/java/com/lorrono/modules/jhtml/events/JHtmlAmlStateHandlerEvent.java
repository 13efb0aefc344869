package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this event describes a general class for all state operations
 */
public class JHtmlAmlStateHandlerEvent extends JHtmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlStateHandlerEvent";

  /**
   * Subclasses reach this through their implicit super call, then overwrite the name it sets with
   * their own.
   */
  public JHtmlAmlStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    this.setAmlPath(currentAmlPath);
  }

}
