package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown by a {@link XHtmlAmlTableHandler} explaining the 
 *	next index of the child. 
 */
public class XHtmlAmlGetNextChildIndexHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetNextChildIndexHandlerEvent";

	// working storage
	/** The current index */
	private int iCurrentIndex;
	/** The next index */
	private int iNextIndex;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetNextChildIndexHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath The current aml path
	 *	@param currentIndex the current index
	 */
	public XHtmlAmlGetNextChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex)
	{
		// do this
		this();
		
		// set the path
		this.setAmlPath(currentAmlPath);
		
		// set the current index
		this.setCurrentIndex(currentIndex);
		
	}
	
	/**
	 *	Sets the current child index
	 *	@param currentIndex the current index
	 */
	public void setCurrentIndex(int currentIndex)
	{
		// set it
		this.iCurrentIndex = currentIndex;
	}
	
	/**
	 *	Gets the current child index
	 *	@return the current index
	 */
	public int getCurrentIndex()
	{
		// return it
		return this.iCurrentIndex;
	}
	
	/**
	 *	Sets the next child index
	 *	@param nextIndex the next index
	 */
	public void setNextIndex(int nextIndex)
	{
		// set it
		this.iNextIndex = nextIndex;
	}
	
	/**
	 *	Gets the next child index
	 *	@return the next index
	 */
	public int getNextIndex()
	{
		// return it
		return this.iNextIndex;
	}
	
} // end XHtmlAmlGetNextChildIndexHandlerEvent
