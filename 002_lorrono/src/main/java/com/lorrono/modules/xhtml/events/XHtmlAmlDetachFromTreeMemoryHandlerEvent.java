package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 *	An event thrown to detach the current XHTML tree from anywhere it may be cached. 
 */
public class XHtmlAmlDetachFromTreeMemoryHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlDetachFromTreeMemoryHandlerEvent";
	
	/**
	 * Constructor
	 */
	public XHtmlAmlDetachFromTreeMemoryHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Constructor. 
	 *	@param currentAmlPath currrent aml path for the entity that this applies to
	 */
	public XHtmlAmlDetachFromTreeMemoryHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// do this first
		this();
		
		// set the current aml path
		this.setAmlPath(currentAmlPath);
		
	}
	
} // end XHtmlAmlDetachFromTreeMemoryHandlerEvent
