/*
 * State event carrying an AML path and one WML element. The element starts null and is set either
 * by the two-argument constructor or by setWmlElement.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlSetChildContainerStateHandlerEvent extends WmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlSetChildContainerStateHandlerEvent";

  /**
   * Package-private, so same-package classes can reach it without the accessors.
   */
  WmlElement oWmlElement = null;

  public WmlAmlSetChildContainerStateHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlSetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement)
  {
    this();

    setAmlPath(currentAmlPath);

    setWmlElement(wmlElement);

  } // End constructor


  public void setWmlElement(WmlElement wmlElement)
  {
    oWmlElement = wmlElement;

  } // End setWmlElement method


  public WmlElement getWmlElement()
  {
    return oWmlElement;

  } // End getWmlElement method


} // End class
