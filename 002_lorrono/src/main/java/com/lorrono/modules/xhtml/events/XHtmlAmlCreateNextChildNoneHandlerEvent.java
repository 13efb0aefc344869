package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown if {@link XHtmlAmlHandler} is trying to create the next child but 
 *	there are no children left. 
 */
public class XHtmlAmlCreateNextChildNoneHandlerEvent extends XHtmlAmlPathHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlCreateNextChildNoneHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlCreateNextChildNoneHandlerEvent()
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
	public XHtmlAmlCreateNextChildNoneHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this
		this();
		
		// set the aml path
		this.setAmlPath(currentAmlPath);
	}
	
} // end XHtmlAmlCreateNextChildNoneHandlerEvent
