/*
 * Path-carrying memory event with no fields of its own; only its name tells it apart from the
 * other WmlAmlPathMemoryHandlerEvent subclasses.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlInsufficientMemoryHandledHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{
	public static final String	EVENT_NAME = "WmlAmlInsufficientMemoryHandledHandlerEvent";

	public WmlAmlInsufficientMemoryHandledHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}
	
	public WmlAmlInsufficientMemoryHandledHandlerEvent( AmlPathInterface currentAmlPath )
	{
		// this() sets the name before the path is stored.
		this();
		setAmlPath( currentAmlPath );
	}
}
