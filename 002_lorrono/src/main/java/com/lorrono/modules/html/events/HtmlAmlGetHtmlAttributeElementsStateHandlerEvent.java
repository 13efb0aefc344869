package com.lorrono.modules.html.events;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Get the Html Elements for holding the current Html attributes.
 * 
 */

public class HtmlAmlGetHtmlAttributeElementsStateHandlerEvent extends HtmlAmlStateHandlerEvent
{

	final public static String EVENT_NAME         = "HtmlAmlGetHtmlAttributeElementsStateHandlerEvent"; 

	// (Element) Html Element to return
	HtmlElement   oHtmlElements;
	
	public HtmlAmlGetHtmlAttributeElementsStateHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	
	
	/**
	 * Convenience method for creating an Event from an AmlPath
	 * 
	 */
	public HtmlAmlGetHtmlAttributeElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
	{

		// invoke my construtor
		this();

		// now get/set the path
		setAmlPath(currentAmlPath);

	}	

	/**
	 * Holds one HtmlElement, not a collection: the element that holds the attributes, null until a
	 * handler sets it.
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
