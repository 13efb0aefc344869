package com.lorrono.modules.html.events;

/**
 * Is sent to retrieve the base URL for submitting dynamic links.
 * 
 */

public class HtmlAmlGetDynamicURLHandlerEvent extends HtmlAmlHandlerEvent
{


	final public static String EVENT_NAME = "HtmlAmlGetDynamicURLHandlerEvent"; 
	
	// Returned base URL for submitting dynamic links
	private String sURL ;
	
    public HtmlAmlGetDynamicURLHandlerEvent()
    {

		setEventName(EVENT_NAME);

    }


	/**
	 * Output slot; the base URL stays null until a handler sets it, so callers must allow for
	 * that.
	 */
	public void setURL(String URL)
	{

		sURL   = URL;

	}

	public String getURL()
	{

		return sURL;

	}

}
