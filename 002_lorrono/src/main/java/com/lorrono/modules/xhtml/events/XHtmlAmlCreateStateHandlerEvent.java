package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown by {@link XHtmlAmlHandler} to create an 
 *	{@link XHtmlElement} by thrown a state event. 
 */
public class XHtmlAmlCreateStateHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlCreateStateHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlCreateStateHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor
	 *	@param currentAMLPath the AML path we've got
	 */
	public XHtmlAmlCreateStateHandlerEvent(AmlPathInterface currentAMLPath)
	{
		// do this
		this();
		
		// set the current aml path
		this.setAmlPath(currentAMLPath);
	}
	
} // end XHtmlAmlCreateStateHandlerEvent
