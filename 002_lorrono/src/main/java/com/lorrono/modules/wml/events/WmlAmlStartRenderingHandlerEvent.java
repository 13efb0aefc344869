/*
 * Element event carrying an AXML element. It also implements StartEventInterface without adding
 * any methods, so it can be matched as that interface type.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.interfaces.StartEventInterface;

public class WmlAmlStartRenderingHandlerEvent extends WmlAmlElementHandlerEvent implements StartEventInterface
{
  public static final String EVENT_NAME = "WmlAmlStartRenderingHandlerEvent";

  public WmlAmlStartRenderingHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlStartRenderingHandlerEvent(AxmlElement amlElement)
  {
    this();

    setAmlElement(amlElement);

  } // End constructor


} // End class
