package com.lorrono.modules.xhtml.events;

/**
 *	An event thrown by {@link XHtmlAmlHandler} and returned by appropriate 
 *	to {@link XHtmlDynamicLinkHandler} get the dynamic link that the links will use. 
 *	This event is not processed by rules, it is only sent to a handler. 
 */
public class XHtmlAmlGetDynamicURLHandlerEvent extends XHtmlAmlHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetDynamicURLHandlerEvent";
	
	// working storage
	private String sURL;
	
	/**
	 * Constructor
	 */
	public XHtmlAmlGetDynamicURLHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Sets the dynamic link fro the current page. 
	 *	@param URL the dynamic link for the current page
	 */
	public void setURL(String URL)
	{
		// set it
		this.sURL = URL;
	}
	
	/**
	 *	Gets the dynamic link for the current page. 
	 *	@return the dynamic link for the current page
	 */
	public String getURL()
	{
		// return it
		return this.sURL;
	}
	
} // end XHtmlAmlGetDynamicURLHandlerEvent
