package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown if a handler has handled a 
 * 	{@link XHtmlAmlElementPathHandlerEvent}. 
 */
public class XHtmlAmlElementPathHandledHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlElementPathHandledHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlElementPathHandledHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath the AxmlEntity path for the current Aml element we are working on
	 */
	public XHtmlAmlElementPathHandledHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this
		this();
		
		// set it
		this.setAmlPath(currentAmlPath);
	}

} // end XHtmlAmlElementPathHandledHandlerEvent
