package com.lorrono.modules.chtml.events;

/**
Superclass for Events to answer MemoryError exceptions.
*/
public class CHtmlAmlMemoryHandlerEvent extends CHtmlAmlHandlerEvent
{
	/**
	An String constant for the Event name
	*/
	public static final String EVENT_NAME = "CHtmlAmlMemoryHandlerEvent";

	/**
	Default constructor setting the event name
	*/
	public CHtmlAmlMemoryHandlerEvent()
	{
		// set the event name for this event
		this.setEventName(EVENT_NAME);
	}	
}
