/*
 * Base for style path handlet events that only sets its own event name; each subclass constructor
 * runs after this one and replaces that name with its own.
 */
package com.lorrono.modules.html.handlets.events;

import com.lorrono.modules.html.events.HtmlAmlStylePathHandlerEvent;

public class HtmlAmlStylePathHandletEvent extends HtmlAmlStylePathHandlerEvent
{
	public static final String EVENT_NAME = "HtmlAmlStylePathHandletEvent";

	//************************************************************************
	//	Methods
	//************************************************************************

	public HtmlAmlStylePathHandletEvent()
	{
		this.setEventName( this.EVENT_NAME );
	}

}
