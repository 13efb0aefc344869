/*
 * Event subclass of WmlAmlHandlerEvent with no data beyond its own name.
 */
package com.lorrono.modules.wml.events;

public class WmlAmlLinkPageHandlerEvent extends WmlAmlHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlLinkPageHandlerEvent";

	public WmlAmlLinkPageHandlerEvent()
	{
		super();

		// set event name
		setEventName( EVENT_NAME );
	}
}
