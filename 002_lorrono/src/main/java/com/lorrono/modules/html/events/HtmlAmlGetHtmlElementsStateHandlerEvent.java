package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the Html Elements for holding the current Aml elements.
 * 
 */

public class HtmlAmlGetHtmlElementsStateHandlerEvent extends HtmlAmlStateHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetHtmlElementsStateHandlerEvent"; 

	// (Element) Html Element to return
	HtmlElement   oHtmlElements;
	
	public HtmlAmlGetHtmlElementsStateHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	/**
	 * Convenience method for creating an Event from an AmlPath
	 * 
	 */
	public HtmlAmlGetHtmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}	

	/**
	 * Holds one HtmlElement containing the HTML for the current AML element; null until a handler
	 * sets it.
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
