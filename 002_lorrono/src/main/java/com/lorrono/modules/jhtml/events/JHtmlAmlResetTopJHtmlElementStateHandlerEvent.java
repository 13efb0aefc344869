/*
 * Asks for the top jhtml element recorded for one path to be reset, and carries only the path and
 * the event name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * this event resets the top jhtml element for a path.
 *
 *
 */
public class JHtmlAmlResetTopJHtmlElementStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlResetTopJHtmlElementStateHandlerEvent";

  public JHtmlAmlResetTopJHtmlElementStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlResetTopJHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // Chaining first means the name set here overwrites the parent's name.
    this();
    this.setAmlPath(currentAmlPath);
  }

}
