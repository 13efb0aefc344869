package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the Html Elements for holding the current Html Text of the element.
 * 
 */

public class HtmlAmlGetHtmlTextElementsStateHandlerEvent extends HtmlAmlStateHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetHtmlTextElementsStateHandlerEvent"; 

	// (Element) Html Element to return
	HtmlElement   oHtmlElements;
	
	public HtmlAmlGetHtmlTextElementsStateHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath
	 * 
	 */
	public HtmlAmlGetHtmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}	

	/**
	 * Holds one HtmlElement for the element's HTML text; null until a handler sets it, so readers
	 * must allow for null.
	 */
	public void setHtmlElements(HtmlElement htmlElements)
	{

        oHtmlElements   = htmlElements;

	}

	public HtmlElement getHtmlElements()
	{

		return oHtmlElements;

	}


}
