/*
 * Asks for the child container recorded in the state of one path to be reset, and carries only the
 * path and the event name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * You would set this space to set this base again.
 *
 *
 */
public class JHtmlAmlResetJHtmlChildContainerStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlResetJHtmlChildContainerStateHandlerEvent";

  public JHtmlAmlResetJHtmlChildContainerStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlResetJHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // The name is set through this() before the path is stored.
    this();
    this.setAmlPath(currentAmlPath);
  }

}
