/*
 * Names a jhtml element to become the top jhtml element in the state of one path. The two-argument
 * constructor sets the name, the path and the element in that order.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * You would set this space to perform further actions in a specific place.
 *
 *
 */
public class JHtmlAmlSetTopJHtmlElementStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetTopJHtmlElementStateHandlerEvent";
  // private variables ...
  JHtmlElement oJHtmlElement;

  public JHtmlAmlSetTopJHtmlElementStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public JHtmlAmlSetTopJHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement)
  {
    // this() runs first, so the event name is in place before the path and the element are stored.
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
