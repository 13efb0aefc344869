/*
 * Element event that carries an AXML element and sets its own event name after the superclass
 * constructor runs.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class WmlAmlRootElementHandlerEvent extends WmlAmlElementHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlRootElementHandlerEvent";

  public WmlAmlRootElementHandlerEvent()
  {
    super();

    // Runs after super(), so this is the last setEventName call during construction.
    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlRootElementHandlerEvent(AxmlElement amlElement)
  {
    this();
    
    setAmlElement(amlElement);

  } // End constructor


} // End class
