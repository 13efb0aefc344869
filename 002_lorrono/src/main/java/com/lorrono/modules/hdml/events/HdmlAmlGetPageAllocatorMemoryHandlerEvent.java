/*
 * Event that holds one PageAllocatorInterface reference, null until setPageAllocator is called; it
 * has no path constructor, and its sole constructor only sets EVENT_NAME.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.interfaces.PageAllocatorInterface;

public class HdmlAmlGetPageAllocatorMemoryHandlerEvent extends HdmlAmlMemoryHandlerEvent
{
  public static final String EVENT_NAME = "HdmlAmlGetPageAllocatorMemoryHandlerEvent";

  private PageAllocatorInterface oPageAllocator;


  public HdmlAmlGetPageAllocatorMemoryHandlerEvent()
  {
    super();
    setEventName(EVENT_NAME);
  }


  public void setPageAllocator(PageAllocatorInterface pageAllocator)
  {
    this.oPageAllocator = pageAllocator;
    return;
  }


  public PageAllocatorInterface getPageAllocator()
  {
    return(this.oPageAllocator);
  }


}
