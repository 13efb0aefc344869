package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this AMLPathEvent describes an event where it finishes and marks the last know working path (either style or element)
 *
 */
public class JHtmlAmlSetLastWorkingPathHandlerEvent extends JHtmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetLastWorkingPathHandlerEvent";

  public JHtmlAmlSetLastWorkingPathHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  /**
   * Only the path is recorded; whether it was a style path or an element path is not kept on the
   * event.
   */
  public JHtmlAmlSetLastWorkingPathHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    this.setAmlPath(currentAmlPath);
  }
}
