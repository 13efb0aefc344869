/*
 * Event object that carries an AML path together with a long memory value; the full constructor
 * sets EVENT_NAME through the no-argument constructor, then stores the path and the value.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlAddCurrentMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent
{

// public constants
  public static final String EVENT_NAME = "IHtmlAmlAddCurrentMemoryHandlerEvent";

// private member variables
  private long lMemory;

// constructors
  public IHtmlAmlAddCurrentMemoryHandlerEvent()
  {
    this.setEventName(EVENT_NAME);
  }

  public IHtmlAmlAddCurrentMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath,
                                              long lMemory)
  {
    this();

    this.setAmlPath(oCurrentAmlPath);

    this.setMemory(lMemory);
  }

// getters/setters
  public void setMemory(long lMemory)
  {
    this.lMemory = lMemory;
  }
  public long getMemory()
  {
    return(this.lMemory);
  }

}
