package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown by a {@link XHtmlAmlTableHandler} to explain the 
 *	previous index of the child. 
 */
public class XHtmlAmlGetPreviousChildIndexHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetPreviousChildIndexHandlerEvent";

	// working storage
	/** The current index */
	private int iCurrentIndex;
	/** The Previous index */
	private int iPreviousIndex;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetPreviousChildIndexHandlerEvent()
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
	public XHtmlAmlGetPreviousChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int currentIndex)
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
	 *	Sets the Previous child index
	 *	@param PreviousIndex the Previous index
	 */
	public void setPreviousIndex(int PreviousIndex)
	{
		// set it
		this.iPreviousIndex = PreviousIndex;
	}
	
	/**
	 *	Gets the Previous child index
	 *	@return the Previous index
	 */
	public int getPreviousIndex()
	{
		// return it
		return this.iPreviousIndex;
	}
	
} // end XHtmlAmlGetPreviousChildIndexHandlerEvent
