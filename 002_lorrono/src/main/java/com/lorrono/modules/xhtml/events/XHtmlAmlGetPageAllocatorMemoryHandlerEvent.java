package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.interfaces.PageAllocatorInterface;

/**
 *	An event thrown by to get the saved {@link PageAllocator} 
 *	for the current Aml processing. 
 */
public class XHtmlAmlGetPageAllocatorMemoryHandlerEvent extends XHtmlAmlMemoryHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetPageAllocatorMemoryHandlerEvent";
	
	// working storage
	/** The {@link PageAllocator} that we got from memory */
	private PageAllocatorInterface oPageAllocator;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetPageAllocatorMemoryHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Sets the {@link PageAllocator} extracted from memory. 
	 *	@param pageAllocator the extracted {@link PageAllocator}
	 */
	public void setPageAllocator(PageAllocatorInterface pageAllocator)
	{
		// set it
		this.oPageAllocator = pageAllocator;
	}
	
	/**
	 *	Gets the {@link PageAllocator} extracted from memory
	 *	@return the extracted {@link PageAllocator}
	 */
	public PageAllocatorInterface getPageAllocator()
	{
		// return the allocator
		return this.oPageAllocator;
	}
	
	
} // XHtmlAmlGetPageAllocatorMemoryHandlerEvent
