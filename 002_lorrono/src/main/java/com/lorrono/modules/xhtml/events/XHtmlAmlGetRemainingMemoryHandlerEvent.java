package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown by {@link XHtmlAmlHandler} which is thrown to a 
 *	handler to get the number of remaining bytes of memory available. 
 *	This is used to help and stop processing part way through. 
 */
public class XHtmlAmlGetRemainingMemoryHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetRemainingMemoryHandlerEvent";
	
	// working storage
	/** The number of remaining bytes in our current page */
	private long lBytes;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetRemainingMemoryHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath the current Aml path
	 */
	public XHtmlAmlGetRemainingMemoryHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this
		this();
		
		// set the current aml path
		this.setAmlPath(currentAmlPath);
	}
	
	/**
	 *	Sets the number of saved bytes. 
	 *	@param bytes the number of bytes to save
	 */
	public void setNumberBytes(long bytes)
	{
		// store it
		this.lBytes = bytes;
	}
	
	/**
	 *	Gets the number of bytes that have been saved. 
	 *	@return the number of bytes that have been saved
	 */
	public long getNumberBytes()
	{
		// return it
		return this.lBytes;
	}
	
} // end XHtmlAmlGetRemainingMemoryHandlerEvent
