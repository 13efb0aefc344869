/*
 * Names a jhtml element to become the child container in the state of one path. The two-argument
 * constructor sets the event name, the path and the element in that order.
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
public class JHtmlAmlSetChildContainerStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetChildContainerStateHandlerEvent";
  // private variables ...
  JHtmlElement oJHtmlElement;

  public JHtmlAmlSetChildContainerStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public JHtmlAmlSetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement)
  {
    // The no-argument constructor is chained first, so the name is never left as the parent's
    // name.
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
