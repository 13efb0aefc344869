package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event to get the index to add a child to a specific {@link XHtmlElement}
 */
public class XHtmlAmlGetAddChildIndexHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetAddChildIndexHandlerEvent";

	// working storage
	/** The supplied index to the child */
	int iChildIndex = -1;
	
	/** The index to insert the new child at */
	int iAddChildIndex = this.iChildIndex;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetAddChildIndexHandlerEvent()
	{
		// do the super version
		super();
		
		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor with no specific child. 
	 *	@param currentAmlPath The current path to the parent {@link AmlElement}
	 */
	public XHtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// use the default
		this(currentAmlPath, -1);
			
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath The current path to the parent {@link AmlElement}
	 *	@param childIndex The index to the child
	 */
	public XHtmlAmlGetAddChildIndexHandlerEvent(AmlPathInterface currentAmlPath, int childIndex)
	{
		// do this
		this();
		
		// set the path
		this.setAmlPath(currentAmlPath);
		
		// set the child index
		this.setChildIndex(childIndex);
	}
	
	/**
	 *	Sets the supplied index to the child. 
	 *	@param childIndex The index to the child
	 */
	public void setChildIndex(int childIndex)
	{
		// set it now
		this.iChildIndex = childIndex;
	}
	
	/**
	 *	Gets the supplied index to the child. 
	 *	@return The index to the child
	 */
	public int getChildIndex()
	{
		// return it
		return this.iChildIndex;
	}
	
	/**
	 *	Sets the index to add a new child at. 
	 *	@param addChildIndex The index to add a new child at
	 */
	public void setAddChildIndex(int addChildIndex)
	{
		// set it now
		this.iAddChildIndex = addChildIndex;
	}
	
	/**
	 *	Gets the index to add a new child at. 
	 *	@return The index to add a new child at
	 */
	public int getAddChildIndex()
	{
		// return it
		return this.iAddChildIndex;
	}
	
} // end XHtmlAmlGetAddChildIndexHandlerEvent
