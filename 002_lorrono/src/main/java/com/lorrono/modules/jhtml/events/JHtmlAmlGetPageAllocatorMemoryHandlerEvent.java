/*
 * Memory event that holds one PageAllocatorInterface. The constructor only sets the event name, so
 * getPageAllocator returns null until setPageAllocator has stored an allocator.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.interfaces.PageAllocatorInterface;

public class JHtmlAmlGetPageAllocatorMemoryHandlerEvent extends JHtmlAmlMemoryHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetPageAllocatorMemoryHandlerEvent";


    /**
     * Private, so the setter and getter are the only way to reach this reference.
     */
    private PageAllocatorInterface oPageAllocator;



    public JHtmlAmlGetPageAllocatorMemoryHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }


    public void setPageAllocator(PageAllocatorInterface pageAllocator)
    {
        this.oPageAllocator = pageAllocator;
    }

    public PageAllocatorInterface getPageAllocator()
    {
        return this.oPageAllocator;
    }

}
