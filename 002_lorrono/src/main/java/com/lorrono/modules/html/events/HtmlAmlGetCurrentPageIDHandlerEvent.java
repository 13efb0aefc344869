package com.lorrono.modules.html.events;

/**
 * Is sent to retrieve the ID of the current page.
 * 
 */

public class HtmlAmlGetCurrentPageIDHandlerEvent extends HtmlAmlHandlerEvent
{


	final public static String EVENT_NAME = "HtmlAmlGetCurrentPageIDHandlerEvent"; 
	
	// Returned value of the Current Page's ID
	private String sID ;
	
    public HtmlAmlGetCurrentPageIDHandlerEvent()
    {

		setEventName(EVENT_NAME);

    }


	/**
	 * Output slot for the current page ID; null until a handler sets it.
	 */
	public void setID(String ID)
	{

		sID   = ID;

	}

	public String getID()
	{

		return sID;

	}

}
