package com.lorrono.modules.xhtml.events;

/**
 *	An event thrown by {@link XHtmlAmlHandler} to get the 
 *	last path that was attempted to be processed successfully. 
 * 	This is thrown as each part of the process is called and also then 
 * 	if a specific error has been cought. 
 */
public class XHtmlAmlGetLastWorkingPathHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetLastWorkingPathHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetLastWorkingPathHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	
	
} // end XHtmlAmlGetLastWorkingPathHandlerEvent
