/*
 * Memory event carrying an AML path plus a boolean detach flag that handlers can read or change
 * after the event is created.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlShouldDetachTextMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{
  public static final String EVENT_NAME = "WmlAmlShouldDetachTextMemoryHandlerEvent";

  /**
   * Starts false, and only setDetach changes it, because neither constructor takes a value for it.
   */
  private boolean bDetach = false;
  
  public WmlAmlShouldDetachTextMemoryHandlerEvent()
  {
    super();
    
    setEventName(EVENT_NAME);
    
  } // End constructor
  

  public WmlAmlShouldDetachTextMemoryHandlerEvent(AmlPathInterface currentAmlPath)
  {
    this();
    
    setAmlPath(currentAmlPath);
    
  } // End constructor

  
  public void setDetach(boolean detach)
  {
    bDetach = detach;
    
  } // End setDetach method
  
  
  public boolean isDetach()
  {
    return bDetach;
    
  } // End isDetach method
  
  
} // End class
