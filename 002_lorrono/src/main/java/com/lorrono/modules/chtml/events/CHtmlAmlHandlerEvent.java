package com.lorrono.modules.chtml.events;

import com.lorrono.modules.chtml.interfaces.CHtmlAmlHandlerEventInterface;
import com.lorrono.modules.events.HandlerEvent;

/**
Base class for the CHtml Aml handler events.
*/
public class CHtmlAmlHandlerEvent extends HandlerEvent implements CHtmlAmlHandlerEventInterface
{
	/**
	An String constant for the Event name
	*/
	public static final String EVENT_NAME = "CHtmlAmlHandlerEvent";


	/**
	Default constructor setting the event name
	*/
	public CHtmlAmlHandlerEvent()
	{
		// set the event name for this event
		this.setEventName(EVENT_NAME);
	}	
}
