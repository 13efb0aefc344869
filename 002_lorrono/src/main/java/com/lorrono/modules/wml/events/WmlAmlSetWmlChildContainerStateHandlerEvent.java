/*
 * State event carrying an AML path, a WML element and a child position. The position defaults to
 * -1 when the event is built with the no-arg constructor. It is also -1 through the two-argument
 * constructor, which delegates to the three-argument one and passes -1.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlSetWmlChildContainerStateHandlerEvent extends WmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlSetWmlChildContainerStateHandlerEvent";

  WmlElement oWmlElement = null;

  /**
   * No range check is made here or in setChildPosition, so any int, negatives included, can be
   * stored.
   */
  int iChildPosition = -1;

  public WmlAmlSetWmlChildContainerStateHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlSetWmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement, int childPosition)
  {
    this();

    setAmlPath(currentAmlPath);

    setWmlElement(wmlElement);

    setChildPosition(childPosition);

  } // End constructor


  public WmlAmlSetWmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement)
  {
    // Example: new WmlAmlSetWmlChildContainerStateHandlerEvent(path, element) sets the name, path
    // and element as the full constructor does, and getChildPosition() returns -1.
    this(currentAmlPath, wmlElement, -1);

  } // End constructor


  public void setWmlElement(WmlElement wmlElement)
  {
    oWmlElement = wmlElement;

  } // End setWmlElement method


  public WmlElement getWmlElement()
  {
    return oWmlElement;

  } // End getWmlElement method


  public void setChildPosition(int childPosition)
  {
    iChildPosition = childPosition;

  } // End setChildPosition method


  public int getChildPosition()
  {
    return iChildPosition;

  } // End getChildPosition method


} // End class
