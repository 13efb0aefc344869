/*
 * Path-bound memory event with no data of its own beyond the EVENT_NAME it passes to setEventName.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlResetCurrentMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlResetCurrentMemoryHandlerEvent";

	public WmlAmlResetCurrentMemoryHandlerEvent()
	{
		super();

		// set event name
		setEventName( EVENT_NAME );
	}

	public WmlAmlResetCurrentMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		// Path is stored after this() has set the name.
		setAmlPath( currentAmlPath );
	}
}
