package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown by a specific handler if it handles 
 *	a {@link XHtmlAmlCreateStateHandlerEvent}. 
 */
public class XHtmlAmlCreateStateHandledHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlCreateStateHandledHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlCreateStateHandledHandlerEvent()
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
	public XHtmlAmlCreateStateHandledHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this
		this();
		
		// set the entity path
		this.setAmlPath(currentAmlPath);
	}
} // end XHtmlAmlCreateStateHandledHandlerEvent
