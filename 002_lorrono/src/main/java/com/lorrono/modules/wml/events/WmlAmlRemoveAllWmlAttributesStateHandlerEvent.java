/*
 * State event with no payload beyond its name and an AML path, the path being stored via the
 * inherited setAmlPath.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlRemoveAllWmlAttributesStateHandlerEvent extends WmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlRemoveAllWmlAttributesStateHandlerEvent";

	public WmlAmlRemoveAllWmlAttributesStateHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlRemoveAllWmlAttributesStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		// Name is set by this() before the path is stored.
		setAmlPath( currentAmlPath );
	}
}
