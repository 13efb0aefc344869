package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown by {@link XHtmlAmlHandler} whenever it needs to 
 * 	create the next {@link XHtmlElement} into the XHTML tree. 
 *	This can come from more then one place in the processing. 
 *	For example, the inital event to kick off the processing or from within the processing
 *	as the tree is being walked through. 
 *	Handlers will pick up this event to handle it, if appropriate, and them throw 
 *	the {@link XHtmlAmlCreateNextElementHandledHandlerEvent}
 */
public class XHtmlAmlCreateNextElementHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlCreateNextElementHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlCreateNextElementHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAmlPath the current aml entity path
	 */
	public XHtmlAmlCreateNextElementHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this
		this();
		
		// set the Aml Path now
		this.setAmlPath(currentAmlPath);
	}
	
} // end XHtmlAmlCreateNextElementHandlerEvent
