/*
 * Specializes WmlAmlStylePathHandlerEvent only by stamping its own EVENT_NAME through setEventName
 * in the no-argument constructor.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.wml.events.WmlAmlStylePathHandlerEvent;

public class WmlAmlStylePathHandletEvent extends WmlAmlStylePathHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlStylePathHandletEvent";

	public WmlAmlStylePathHandletEvent()
	{
		this.setEventName( WmlAmlStylePathHandletEvent.EVENT_NAME );
	}
}
