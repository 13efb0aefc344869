/*
 * Holds the jhtml text that should be removed from the state of a path, stored as a JHtmlElement.
 * The two-argument constructor sets the name, the path and the element.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this event describes a jhtml text to remove from the state
 */
public class JHtmlAmlRemoveJHtmlTextStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlRemoveJHtmlTextStateHandlerEvent";
  // properties ...
  private JHtmlElement oJHtmlElement;

  public JHtmlAmlRemoveJHtmlTextStateHandlerEvent()
  {
    // This replaces the name that the parent constructor set just before.
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlRemoveJHtmlTextStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement)
  {
    // this() runs first, so the event name is fixed before the setters run.
    this();
    this.setAmlPath(currentAmlPath);
    this.setJHtmlElement(jhtmlElement);
  }

  public void setJHtmlElement(JHtmlElement jhtmlElement)
  {
    this.oJHtmlElement = jhtmlElement;
  }

  public JHtmlElement getJHtmlElement()
  {
    return this.oJHtmlElement;
  }

}
