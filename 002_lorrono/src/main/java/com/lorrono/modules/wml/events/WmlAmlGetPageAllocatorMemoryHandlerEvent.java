/*
 * Memory event named by EVENT_NAME with one PageAllocatorInterface slot that no constructor sets.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.interfaces.PageAllocatorInterface;

public class WmlAmlGetPageAllocatorMemoryHandlerEvent extends WmlAmlMemoryHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetPageAllocatorMemoryHandlerEvent";
	
	/**
	 * Holds null until setPageAllocator is called, so getPageAllocator returns null before then.
	 */
	private PageAllocatorInterface oPageAllocator;

	public WmlAmlGetPageAllocatorMemoryHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

/** 
* PageAllocator modification methods.
*/
public void setPageAllocator(PageAllocatorInterface pageAllocator) {

	this.oPageAllocator = pageAllocator;
}

public PageAllocatorInterface getPageAllocator() {

	return this.oPageAllocator;
}
}
