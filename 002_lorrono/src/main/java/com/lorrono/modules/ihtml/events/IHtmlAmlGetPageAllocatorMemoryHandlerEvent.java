/*
 * Event object used as a slot for a PageAllocatorInterface; it has only the no-argument
 * constructor, so the allocator arrives later via setPageAllocator and getPageAllocator returns
 * null before that.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.interfaces.PageAllocatorInterface;

/**
 * IHtmlAmlGetPageAllocatorMemoryHandlerEvent gets the
 * page allocator in use.
 */

public class IHtmlAmlGetPageAllocatorMemoryHandlerEvent extends IHtmlAmlMemoryHandlerEvent {

    final static public String EVENT_NAME = "IHtmlAmlGetPageAllocatorMemoryHandlerEvent";

    /** Page allocator */
    private PageAllocatorInterface oPageAllocator;

    public IHtmlAmlGetPageAllocatorMemoryHandlerEvent() {
        super();
        // Runs after super() so this constant replaces the name set by the superclass.
        setEventName(IHtmlAmlGetPageAllocatorMemoryHandlerEvent.EVENT_NAME);
    }

    public void setPageAllocator(PageAllocatorInterface pageAllocator) {
        oPageAllocator = pageAllocator;
    }

    public PageAllocatorInterface getPageAllocator() {
        return oPageAllocator;
    }
}
