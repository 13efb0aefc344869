/*
 * Base state event that holds only an AML path. Several state events in this package extend it and
 * set their own event names in their constructors.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlStateHandlerEvent extends WmlAmlPathHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlStateHandlerEvent";

  
  public WmlAmlStateHandlerEvent()
  {
    super();
    
    setEventName(EVENT_NAME);
    
  } // End constructor
  

  public WmlAmlStateHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    
    setAmlPath(currentAmlPath);
    
  } // End constructor

  
} // End class
