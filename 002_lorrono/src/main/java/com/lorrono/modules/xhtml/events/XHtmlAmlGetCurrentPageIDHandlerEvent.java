package com.lorrono.modules.xhtml.events;

/**
 *	An event thrown by {@link XHtmlAmlHandler} and returned to 
 *	get the current page {@link EventID}. This event is not processed by 
 *	rules, it is only sent to a handler. 
 */
public class XHtmlAmlGetCurrentPageIDHandlerEvent extends XHtmlAmlHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetCurrentPageIDHandlerEvent";
	
	// working storage
	private String sID;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetCurrentPageIDHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Sets the current ID
	 *	@param ID the current ID
	 */
	public void setID(String ID)
	{
		// set it
		this.sID = ID;
	}
	
	/**
	 *	Gets the current ID
	 *	@return the current ID
	 */
	public String getID()
	{
		// return it
		return this.sID;
	}
	
} // end XHtmlAmlGetCurrentPageIDHandlerEvent
