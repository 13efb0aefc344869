/*
 * Path event with no fields of its own: it carries only an AML path and this class's event name,
 * which sets it apart from other path events.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlSetCurrentPageHandlerEvent extends WmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlSetCurrentPageHandlerEvent";

  public WmlAmlSetCurrentPageHandlerEvent()
  {
    super();

    setEventName(EVENT_NAME);

  } // End constructor


  public WmlAmlSetCurrentPageHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();

    setAmlPath(currentAmlPath);

  } // End constructor


} // End class
