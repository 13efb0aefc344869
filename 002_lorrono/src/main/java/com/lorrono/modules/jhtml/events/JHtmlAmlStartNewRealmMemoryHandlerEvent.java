/*
 * Asks for a new memory realm to be started for one path, and carries only the path and the event
 * name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this event starts a new memory realm for a path.
 */
public class JHtmlAmlStartNewRealmMemoryHandlerEvent extends JHtmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlStartNewRealmMemoryHandlerEvent";

  public JHtmlAmlStartNewRealmMemoryHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlStartNewRealmMemoryHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // this() sets the event name before the path is stored.
    this();
    this.setAmlPath(currentAmlPath);
  }

}
