package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;

/**
 *	An event thrown by a specific handler if it does not 
 *	know how to handle the particular state. 
 *	This does not mean there is an error. 
 */
public class XHtmlAmlCreateStateFailedHandlerEvent extends XHtmlAmlHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlCreateStateFailedHandlerEvent";
	
	// working storage
	/** An {@link XHtmlAmlHandlerError} told to the generator that errored */
	private XHtmlAmlHandlerError oXHtmlAmlHandlerError;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlCreateStateFailedHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param xhtmlAmlHandlerError a {@link XHtmlAmlHandlerError} to tell us about the error
	 */
	public XHtmlAmlCreateStateFailedHandlerEvent(XHtmlAmlHandlerError xhtmlAmlHandlerError)
	{
		// do this
		this();
		
		// set the handler error
		this.setXHtmlAmlHandlerError(xhtmlAmlHandlerError);
	}
	
	/**
	 *	Sets the {@link XHtmlAmlHandlerError} for this event.
	 *	@param xhtmlAmlHandlerError {@link XHtmlAmlHandlerError}
	 */
	public void setXHtmlAmlHandlerError(XHtmlAmlHandlerError xhtmlAmlHandlerError)
	{
		// set the handler
		this.oXHtmlAmlHandlerError = xhtmlAmlHandlerError;
	}
	
	/**
	 *	Gets the {@link XHtmlAmlHandlerError} associated with this event. 
	 *	@return {@link XHtmlAmlHandlerError}
	 */
	public XHtmlAmlHandlerError getXHtmlAmlHandlerError()
	{
		// return the handler error
		return this.oXHtmlAmlHandlerError;
	}
} // end XHtmlAmlCreateStateFailedHandlerEvent
