/*
 * Extends WmlAmlPathHandlerEvent directly and holds only the inherited AML path plus its own event
 * name.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlResetTextStateHandlerEvent extends WmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlResetTextStateHandlerEvent";

	public WmlAmlResetTextStateHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlResetTextStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		// Stored in the field WmlAmlPathHandlerEvent declares.
		setAmlPath( currentAmlPath );
	}
}
