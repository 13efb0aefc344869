/*
 * Asks for the current page to be set for one path, and carries only the path and the event name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this event sets the current page for a path.
 */
public class JHtmlAmlSetCurrentPageHandlerEvent extends JHtmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetCurrentPageHandlerEvent";
  public JHtmlAmlSetCurrentPageHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlSetCurrentPageHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // this() sets the event name before the path is stored.
    this();
    this.setAmlPath(currentAmlPath);
  }

}
