/*
 * Memory event bound to an AML path, adding nothing but its own name to
 * WmlAmlPathMemoryHandlerEvent.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlInsufficientMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{
	public static final String	EVENT_NAME = "WmlAmlInsufficientMemoryHandlerEvent";

	public WmlAmlInsufficientMemoryHandlerEvent()
	{
		super();
		// Runs after the parent constructors' setEventName calls, so this name is the last one
		// passed.
		setEventName( EVENT_NAME );
	}
	
	public WmlAmlInsufficientMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		setAmlPath( currentAmlPath );
	}
}
