/*
 * Another payload-free state event: its name plus an AML path given to the constructor or to the
 * inherited setAmlPath.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlRemoveAllWmlTextElementsStateHandlerEvent extends WmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlRemoveAllWmlTextElementsStateHandlerEvent";

	public WmlAmlRemoveAllWmlTextElementsStateHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlRemoveAllWmlTextElementsStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		// Path is stored only after this() has set the name.
		setAmlPath( currentAmlPath );
	}
}
