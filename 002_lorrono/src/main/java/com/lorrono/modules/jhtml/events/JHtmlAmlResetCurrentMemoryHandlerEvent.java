/*
 * Asks for the current memory of one path to be reset, and carries only that path and the event
 * name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this event resets the current memory for a path.
 */
public class JHtmlAmlResetCurrentMemoryHandlerEvent extends JHtmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlResetCurrentMemoryHandlerEvent";

  public JHtmlAmlResetCurrentMemoryHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlResetCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // this() sets the event name first, and then the path is stored.
    this();
    this.setAmlPath(currentAmlPath);
  }

}
