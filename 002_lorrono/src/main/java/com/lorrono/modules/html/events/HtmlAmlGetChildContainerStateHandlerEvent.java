package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the container for holding the child elements within the parent element of the current path position.
 * 
 */

public class HtmlAmlGetChildContainerStateHandlerEvent extends HtmlAmlStateHandlerEvent
{

	final public static String EVENT_NAME          = "HtmlAmlGetChildContainerStateHandlerEvent"; 

	// (Element) child container to return.
	HtmlElement   oHtmlElement;
	
	// Constructor
	public HtmlAmlGetChildContainerStateHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath
	 * 
	 */
	public HtmlAmlGetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}	

	/**
	 * Output slot for the child container; it stays null if no handler sets it, so readers must
	 * allow for null.
	 */
	public void setHtmlElement(HtmlElement htmlElement)
	{

        oHtmlElement   = htmlElement;

	}

	public HtmlElement getHtmlElement()
	{

		return oHtmlElement;

	}

}
