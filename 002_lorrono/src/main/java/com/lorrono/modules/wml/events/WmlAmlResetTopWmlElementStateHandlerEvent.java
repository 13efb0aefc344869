/*
 * State event carrying only an AML path, passed in through the inherited setAmlPath, and its own
 * event name.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlResetTopWmlElementStateHandlerEvent extends WmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlResetTopWmlElementStateHandlerEvent";

	public WmlAmlResetTopWmlElementStateHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlResetTopWmlElementStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		// Path is set after this() names the event.
		setAmlPath( currentAmlPath );
	}
}
