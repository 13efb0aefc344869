package com.lorrono.modules.jhtml.events;

import com.lorrono.jhtml.interfaces.JHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *
 * You would set this space to perform further actions in a specific place.
 *
 *
 */
public class JHtmlAmlSetJHtmlChildContainerStateHandlerEvent extends JHtmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "JHtmlAmlSetJHtmlChildContainerStateHandlerEvent";
  // private variables ...
  JHtmlElement oJHtmlElement;
  /**
   * -1 is the value when no position is given, both here and through the two-argument constructor.
   */
  int iChildPosition = -1;

  public JHtmlAmlSetJHtmlChildContainerStateHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public JHtmlAmlSetJHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement)
  {
    // Delegates with -1 so both constructors share one path. The position is never range-checked,
    // so any int, including other negatives, is stored as given.
    this(currentAmlPath, jhtmlElement, -1);
  }

  public JHtmlAmlSetJHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath, JHtmlElement jhtmlElement, int childPosition)
  {
    this();
    this.setAmlPath(currentAmlPath);
    this.setJHtmlElement(jhtmlElement);
    this.setChildPosition(childPosition);
  }

  public void setJHtmlElement(JHtmlElement jhtmlElement)
  {
    this.oJHtmlElement = jhtmlElement;
  }

  public JHtmlElement getJHtmlElement()
  {
    return this.oJHtmlElement;
  }

  /**
   * set the child position
   *
   * @param childPosition the childPosition to set
   */
  public void setChildPosition(int childPosition)
  {
    this.iChildPosition = childPosition;
  }

  /**
   * get the child position
   *
   * @return int the childPosition
   */
  public int getChildPosition()
  {
    return this.iChildPosition;
  }
}
