package com.lorrono.modules.chtml.events;

/**
An lorrono CHtml Link Page handler event tells handlers that the CHTML Module will create a page for a link.
*/
public class CHtmlAmlLinkPageHandlerEvent extends CHtmlAmlHandlerEvent
{
	/*****************************************************************************************************************************
	* A final String containing the event name of this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlLinkPageHandlerEvent";


	/*****************************************************************************************************************************
	* Default constructor setting the event name
	*/
	public CHtmlAmlLinkPageHandlerEvent()
	{
		// set the event name for this event
		this.setEventName(EVENT_NAME);
	}	
}
