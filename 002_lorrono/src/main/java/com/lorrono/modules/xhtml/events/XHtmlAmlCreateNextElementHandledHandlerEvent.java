package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown by a handler if another handler picks up 
 *	the {@link XHtmlAmlCreateNextElementHandlerEvent}
 * 	and handles it. 
 */
public class XHtmlAmlCreateNextElementHandledHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlCreateNextElementHandledHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlCreateNextElementHandledHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath the current Aml entity path
	 */
	public XHtmlAmlCreateNextElementHandledHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this
		this();
		
		// set the Aml Path now
		this.setAmlPath(currentAmlPath);
	}
	
} // end XHtmlAmlCreateNextElementHandledHandlerEvent
