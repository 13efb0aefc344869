/*
 * Event object that carries only an AML path and is tagged with its own event name, so handlers
 * can tell it apart from the base state event.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlResetWmlChildContainerStateHandlerEvent extends WmlAmlStateHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlResetWmlChildContainerStateHandlerEvent";

  public WmlAmlResetWmlChildContainerStateHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlResetWmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    // Calls the no-arg constructor first, so the event name is set before the path is stored.
    this();

    setAmlPath(currentAmlPath);

  } // End constructor


} // End class
