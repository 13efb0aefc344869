package com.lorrono.modules.html.events;

/**
 * Is sent to retrieve the ID of the previous page.
 * 
 */

public class HtmlAmlGetPreviousPageIDHandlerEvent extends HtmlAmlHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetPreviousPageIDHandlerEvent"; 
	
	// Returned value of the Previous Page's ID
	private String sID ;
	
    public HtmlAmlGetPreviousPageIDHandlerEvent()
    {

		setEventName(EVENT_NAME);

    }


	/**
	 * Output slot for the previous page ID; null until a handler sets it.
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
