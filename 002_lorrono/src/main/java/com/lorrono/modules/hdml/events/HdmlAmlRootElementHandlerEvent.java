/*
 * Element event for the root element, which sets EVENT_NAME and lets the second constructor pass
 * the given element to the inherited setAmlElement.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class HdmlAmlRootElementHandlerEvent extends HdmlAmlElementHandlerEvent
{

	public  static final String				EVENT_NAME =
		"HdmlAmlRootElementHandlerEvent";

	public HdmlAmlRootElementHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRootElementHandlerEvent(AxmlElement amlElement)
	{
		this();
        setAmlElement(amlElement);
	}
}
