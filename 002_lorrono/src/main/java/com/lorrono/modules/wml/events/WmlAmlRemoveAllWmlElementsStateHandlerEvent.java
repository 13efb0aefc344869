/*
 * Carries only an AML path and its own event name; no element or result field is added here.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlRemoveAllWmlElementsStateHandlerEvent extends WmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlRemoveAllWmlElementsStateHandlerEvent";

	public WmlAmlRemoveAllWmlElementsStateHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlRemoveAllWmlElementsStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		// this() runs first, so the name is set before the path.
		setAmlPath( currentAmlPath );
	}
}
