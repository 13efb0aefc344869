/*
 * Memory event that carries only an AML path. Its identity comes from the event name set by the
 * no-arg constructor, which the path constructor calls first.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlStartNewRealmMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlStartNewRealmMemoryHandlerEvent";

  
  public WmlAmlStartNewRealmMemoryHandlerEvent()
  {
    super();
    
    setEventName(EVENT_NAME);
    
  } // End constructor
  

  public WmlAmlStartNewRealmMemoryHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    
    setAmlPath(currentAmlPath);
    
  } // End constructor

  
} // End class
