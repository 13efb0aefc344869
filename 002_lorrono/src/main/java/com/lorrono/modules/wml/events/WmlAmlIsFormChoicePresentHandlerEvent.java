/*
 * Thin subclass of AmlIsFormChoicePresentEvent adding a constructor that takes the AML path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.aml.events.AmlIsFormChoicePresentEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlIsFormChoicePresentHandlerEvent extends AmlIsFormChoicePresentEvent
{
	public WmlAmlIsFormChoicePresentHandlerEvent()
	{
		// No setEventName here, so the name is whatever the superclass constructor sets.
		super();
	}

	public WmlAmlIsFormChoicePresentHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		setAmlPath( currentAmlPath );
	}
}
