package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the container for holding the control menu elements within the parent element of the current path position.
 * 
 */

public class HtmlAmlGetControlMenuParentContainerHandlerEvent extends HtmlAmlPathHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetControlMenuParentContainerHandlerEvent"; 

	// (Element) child container to return.
	HtmlElement   oHtmlElement;

	
	// Constructor
	public HtmlAmlGetControlMenuParentContainerHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}
	
	
	/**
	 * Convenience method for creating an Event from an AmlPath
	 * 
	 */
	public HtmlAmlGetControlMenuParentContainerHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}	


	/**
	 * Output slot for the control menu container, null until set; unlike the child container event
	 * this extends the path event, not the state event.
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
