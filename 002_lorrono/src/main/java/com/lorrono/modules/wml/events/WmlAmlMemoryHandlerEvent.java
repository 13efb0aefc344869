/*
 * Shared parent of the memory events here; adds no data, only its own event name.
 */
package com.lorrono.modules.wml.events;

public class WmlAmlMemoryHandlerEvent extends WmlAmlHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlMemoryHandlerEvent";

	public WmlAmlMemoryHandlerEvent()
	{
		super();

		// set event name
		setEventName( EVENT_NAME );
	}
}
