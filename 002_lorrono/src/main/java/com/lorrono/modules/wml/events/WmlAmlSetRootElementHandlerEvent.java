/*
 * Subclass of the root element event that reuses its AXML element slot and differs only in the
 * event name it sets.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class WmlAmlSetRootElementHandlerEvent extends WmlAmlRootElementHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlSetRootElementHandlerEvent";

  public WmlAmlSetRootElementHandlerEvent()
  {
    super();

    // The parent constructor has already set its own name, so this call is the last setEventName
    // during construction.
    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlSetRootElementHandlerEvent(AxmlElement amlElement)
  {
    this();

    setAmlElement(amlElement);

  } // End constructor


} // End class
