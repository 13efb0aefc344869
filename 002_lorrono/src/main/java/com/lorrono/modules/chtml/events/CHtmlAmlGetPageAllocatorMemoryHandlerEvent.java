/*
 * Memory event carrying a PageAllocatorInterface reference; the constructor sets only EVENT_NAME,
 * so getPageAllocator returns null until setPageAllocator stores an allocator.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.interfaces.PageAllocatorInterface;

public class CHtmlAmlGetPageAllocatorMemoryHandlerEvent extends CHtmlAmlMemoryHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetPageAllocatorMemoryHandlerEvent";
    // Members
    private PageAllocatorInterface  oPageAllocator;
    // Constructors
    public CHtmlAmlGetPageAllocatorMemoryHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    // Methods
    public void setPageAllocator(PageAllocatorInterface pageAllocator)
    {
        // Stores the reference as given; passing null simply clears the slot.
        oPageAllocator = pageAllocator;
    }
    public PageAllocatorInterface getPageAllocator()
    {
        return oPageAllocator;
    }
}
