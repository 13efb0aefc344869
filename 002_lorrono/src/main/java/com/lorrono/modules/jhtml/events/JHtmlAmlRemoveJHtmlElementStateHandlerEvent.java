/*
 * Holds one jhtml element that should be removed from the state kept for a path. The two-argument
 * constructor stores the event name, the path and the element in that order, and the getter
 * returns the stored element unchanged.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/***
 * this event describes a jhtml element to remove from the state
 */
public class JHtmlAmlRemoveJHtmlElementStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlRemoveJHtmlElementStateHandlerEvent";
  // properties ...
  private JHtmlElement oJHtmlElement;

  public JHtmlAmlRemoveJHtmlElementStateHandlerEvent()
  {
    // The implicit super() call first sets the state event's name, and this line then replaces it
    // with this class's own name.
    this.setEventName(EVENT_NAME);
  }
  public JHtmlAmlRemoveJHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement)
  {
    // Chaining to this() runs first, so the name is already set before the path and the element
    // are stored.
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
