/*
 * Asks for the root AXML element. The one-argument constructor fills in the element through the
 * inherited setAmlElement.
 */
package com.lorrono.modules.html.events;

import com.lorrono.axml.interfaces.AxmlElement;

/**
 * Get the root AXML element.
 * 
 */

public class HtmlAmlGetRootElementHandlerEvent extends HtmlAmlRootElementHandlerEvent
{

	final public static String EVENT_NAME = "HtmlAmlGetRootElementHandlerEvent"; 


	public HtmlAmlGetRootElementHandlerEvent()
	{

		setEventName(EVENT_NAME);

	}

	public HtmlAmlGetRootElementHandlerEvent(AxmlElement amlElement)
	{

		// Chains to the no-argument constructor so the event name is set before the element is
		// stored.
		this();

		setAmlElement(amlElement);

	}

}
