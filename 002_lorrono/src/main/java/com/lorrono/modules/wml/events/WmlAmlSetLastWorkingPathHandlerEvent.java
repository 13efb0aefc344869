/*
 * Path event that carries nothing but an AML path; only the event name set in its constructors
 * distinguishes it from sibling path events.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlSetLastWorkingPathHandlerEvent extends WmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlSetLastWorkingPathHandlerEvent";

  public WmlAmlSetLastWorkingPathHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlSetLastWorkingPathHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();

    setAmlPath(currentAmlPath);

  } // End constructor


} // End class
