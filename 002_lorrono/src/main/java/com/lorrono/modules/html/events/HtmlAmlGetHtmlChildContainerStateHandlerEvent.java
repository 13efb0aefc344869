package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the container for holding the child elements within the parent element of the current path position.
 * 
 */

public class HtmlAmlGetHtmlChildContainerStateHandlerEvent extends HtmlAmlStateHandlerEvent
{

	final public static String EVENT_NAME          = "HtmlAmlGetHtmlChildContainerStateHandlerEvent"; 

	// (Element) child container to return.
	HtmlElement   oHtmlElement;

	// Child position to insert the HtmlElements into.
	int           iChildPosition           = -1;
	
	// Constructor
	public HtmlAmlGetHtmlChildContainerStateHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath
	 * 
	 */
	public HtmlAmlGetHtmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}	

	/**
	 * Output slot for the container; null until a handler sets it.
	 */
	public void setHtmlElement(HtmlElement htmlElement)
	{

        oHtmlElement   = htmlElement;

	}

	public HtmlElement getHtmlElement()
	{

		return oHtmlElement;

	}

	/**
	 * -1 until set, and the path constructor leaves it there, so -1 means no insert position was
	 * given.
	 */
	public void setChildPosition(int childPosition)
	{

		iChildPosition   = childPosition;

	}

	public int getChildPosition()
	{

		return iChildPosition;

	}

}
