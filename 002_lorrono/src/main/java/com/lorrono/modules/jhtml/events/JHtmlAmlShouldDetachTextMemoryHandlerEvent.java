package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * This event asks whether the current text nodes of a path should be detached.
 *
 */
public class JHtmlAmlShouldDetachTextMemoryHandlerEvent extends JHtmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlShouldDetachTextMemoryHandlerEvent";

  /**
   * Starts false; it reads true only after setDetach(true), so the event answers no until
   * something sets it.
   */
  private boolean bDetach;

  public JHtmlAmlShouldDetachTextMemoryHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }
  /**
   * Carries only the path; the answer is filled in later through setDetach.
   */
  public JHtmlAmlShouldDetachTextMemoryHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    this.setAmlPath(currentAmlPath);
  }

  /***
   * if the current text nodes should be detached
   *
   * @param detach set true if we need to detach from the dom
   */
  public void setDetach(boolean detach)
  {
    this.bDetach = detach;
  }

  /***
   * if the current text nodes should be detached
   */
  public boolean isDetach()
  {
    return this.bDetach;
  }
}
