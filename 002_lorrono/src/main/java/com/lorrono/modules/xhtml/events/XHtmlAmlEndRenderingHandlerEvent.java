package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.interfaces.EndEventInterface;

/**
 *	An event thrown for the XHTML tree walking code to let known that rendering has finished. 
 *	This event implements {@link EndEventInterface}. 
 */
public class XHtmlAmlEndRenderingHandlerEvent extends XHtmlAmlHandlerEvent implements EndEventInterface
{

	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlEndRenderingHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlEndRenderingHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	

}
