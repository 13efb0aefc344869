/*
 * Asks for the text state of one path to be reset, and extends the plain path event directly
 * rather than the state event.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this event resets the text state for a path.
 */
public class JHtmlAmlResetTextStateHandlerEvent extends JHtmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlResetTextStateHandlerEvent";

  public JHtmlAmlResetTextStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlResetTextStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // this() sets the event name before the path is stored.
    this();
    this.setAmlPath(currentAmlPath);
  }

}
