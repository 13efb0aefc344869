package com.lorrono.modules.html.events;

import com.lorrono.axml.interfaces.AxmlElement;

/**
 * Has both an AXmlElement and an AmlPath, useful for getting information based on the AML position (from the AmlPath) and styling information from the AXmlElement.
 * 
 */

public class HtmlAmlElementPathHandlerEvent extends HtmlAmlElementHandlerEvent
{
	   
	final public static String EVENT_NAME                               = "HtmlAmlElementPathHandlerEvent"; 
   	
	/**
	 * Every other constructor chains here, so each instance carries EVENT_NAME before any element
	 * is set.
	 */
	public HtmlAmlElementPathHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}
		
	/**
	 * The element goes through the inherited setter only after the event name is set.
	 */
	public HtmlAmlElementPathHandlerEvent(AxmlElement currentAmlElement)
	{

		// invoke my construtor
		this();

		// now get/set the element
		setAmlElement(currentAmlElement);

	}


}
