package com.lorrono.modules.xhtml.events;

import com.lorrono.util.FormRedirectionInfo;

/**
 *	An event thrown by {@link XHtmlFormsHandler} and returned by appropriate 
 *	by the {@link XHtmlFormsSecureRedirectionHandler} to get the information 
 *	about which fields are secure and insecure.
 */
public class XHtmlAmlGetFormRedirectionInfoHandlerEvent extends XHtmlAmlHandlerEvent
{
	// Variables
	// class defined values
	/** The name of this event */
	public static final String EVENT_NAME = "XHtmlAmlGetFormRedirectionInfoHandlerEvent";
	
	// working storage
	/** The {@link FormRedirectionInfo} */
	private FormRedirectionInfo oInfo;	
		
	/**
	 * Constructor
	 */
	public XHtmlAmlGetFormRedirectionInfoHandlerEvent()
	{
		// do the super version
		super();

		// set the event name
		this.setEventName(this.EVENT_NAME);
	}
	
	/**
	 *	Sets the form redirection information.  
	 *	@param info the {@link FormRedirectionInfo}
	 */
	public void setInfo(FormRedirectionInfo info)
	{
		// set it
		this.oInfo = info;
	}
	
	/**
	 *	Gets the information about the redirection info. 
	 *	@return the {@link FormRedirectionInfo}
	 */
	public FormRedirectionInfo getInfo()
	{
		// return it
		return this.oInfo;
	}
	
} // end XHtmlAmlGetFormRedirectionInfoHandlerEvent
