/*
 * State event pairing an AML path with a WML element and a WML name. Both extra fields default to
 * null and are filled by the three-argument constructor or by their setters.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlSetDefaultAttributeStateHandlerEvent extends WmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlSetDefaultAttributeStateHandlerEvent";

  /**
   * Package-private fields that other classes in this package can reach directly.
   */
  WmlElement oWmlElement = null;

  String sWmlName = null;

  public WmlAmlSetDefaultAttributeStateHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  /**
   * Stores the path, then the element, then the name, after the event name is set; no argument is
   * checked for null.
   */
  public WmlAmlSetDefaultAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement, String wmlName)
  {
    this();

    setAmlPath(currentAmlPath);

    setWmlElement(wmlElement);

    setWmlName(wmlName);

  } // End constructor


  public void setWmlElement(WmlElement wmlElement)
  {
    oWmlElement = wmlElement;

  } // End setWmlElement method


  public WmlElement getWmlElement()
  {
    return oWmlElement;

  } // End getWmlElement method


  public void setWmlName(String wmlName)
  {
    sWmlName = wmlName;

  } // End setWmlName method


  public String getWmlName()
  {
    return sWmlName;

  } // End getWmlName method


} // End class
