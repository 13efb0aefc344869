package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown by {@link XHtmlAmlHandler} if it 
 *	cannot find the next element to create. 
 */
public class XHtmlAmlCreateNextElementNoneHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlCreateNextElementNoneHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlCreateNextElementNoneHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath the current aml path
	 */
	public XHtmlAmlCreateNextElementNoneHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this now
		this();
		
		// set the entity path
		this.setAmlPath(currentAmlPath);
	}
	
} // end XHtmlAmlCreateNextElementNoneHandlerEvent
