package com.lorrono.modules.html.events;

import com.lorrono.util.FormRedirectionInfo;

/**
 * Carries the form redirection information in a FormRedirectionInfo structure.
 */

public class HtmlAmlGetFormRedirectionInfoHandlerEvent extends HtmlAmlHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetFormRedirectionInfoHandlerEvent"; 
	
	// Returned form redirection information
	private FormRedirectionInfo oInfo ;
	
    public HtmlAmlGetFormRedirectionInfoHandlerEvent()
    {

		setEventName(EVENT_NAME);

    }


	/**
	 * Holds the caller's FormRedirectionInfo by reference, so later changes to it show through
	 * getInfo.
	 */
	public void setInfo(FormRedirectionInfo info)
	{

		oInfo   = info;

	}

	public FormRedirectionInfo getInfo()
	{

		return oInfo;

	}

}
