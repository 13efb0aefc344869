/*
 * Thin wrapper over AmlIsCacheableEvent adding a constructor that takes the AML path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.aml.events.AmlIsCacheableEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlIsCacheableHandlerEvent extends AmlIsCacheableEvent
{
	public WmlAmlIsCacheableHandlerEvent()
	{
		// Sets no event name of its own, so it keeps whatever name the AmlIsCacheableEvent
		// constructor gives.
		super();
	}

	public WmlAmlIsCacheableHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		setAmlPath( currentAmlPath );
	}
}
