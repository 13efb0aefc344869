package com.lorrono.modules.xhtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

/**
 *	An event containing an {@link AxmlElement} path.
 *	This is usually used for data events. 
 */
public class XHtmlAmlElementPathHandlerEvent extends XHtmlAmlElementHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlElementPathHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlElementPathHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlElement the AxmlElement for the current Aml element we are working on
	 */
	public XHtmlAmlElementPathHandlerEvent(AxmlElement currentAmlElement)
	{
		// do this
		this();
		
		// set it
		this.setAmlElement(currentAmlElement);
	}
	
} // end XHtmlAmlElementPathHandlerEvent
