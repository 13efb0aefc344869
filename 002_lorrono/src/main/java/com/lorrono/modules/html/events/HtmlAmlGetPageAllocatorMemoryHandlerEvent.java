/*
 * A request-and-reply event for the object that allocates page memory. A handler stores the
 * allocator with setPageAllocator, and the sender reads it back with getPageAllocator.
 */
package com.lorrono.modules.html.events;

import com.lorrono.modules.interfaces.PageAllocatorInterface;

/**
 * Event that is Sent to retrieve the object that allocates page memory.
 * 
 */

public class HtmlAmlGetPageAllocatorMemoryHandlerEvent extends HtmlAmlMemoryHandlerEvent
{

    final public static String EVENT_NAME = "HtmlAmlGetPageAllocatorMemoryHandlerEvent"; 
	
	/**
	 * Stays null until some handler sets it, so a sender must allow for null after dispatch.
	 */
	private PageAllocatorInterface oPageAllocator;


    public HtmlAmlGetPageAllocatorMemoryHandlerEvent()
    {

		setEventName(EVENT_NAME);

    }

	public void setPageAllocator(PageAllocatorInterface pageAllocator)
	{

		oPageAllocator   = pageAllocator;

	}

	public PageAllocatorInterface getPageAllocator()
	{

		return oPageAllocator;

	}



}
