package com.lorrono.modules.xhtml.events;

/**
 *	An event thrown by {@link XHtmlAmlHandler} and returned to 
 *	get the previous page {@link EventID}. This event is not processed by 
 *	rules, it is only sent to a handler. 
 */
public class XHtmlAmlGetPreviousPageIDHandlerEvent extends XHtmlAmlHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetPreviousPageIDHandlerEvent";
	
	// working storage
	private String sID;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetPreviousPageIDHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Sets the previous ID
	 *	@param ID the previous ID
	 */
	public void setID(String ID)
	{
		// set it
		this.sID = ID;
	}
	
	/**
	 *	Gets the previous ID
	 *	@return the previous ID
	 */
	public String getID()
	{
		// return it
		return this.sID;
	}
	
} // end XHtmlAmlGetPreviousPageIDHandlerEvent
