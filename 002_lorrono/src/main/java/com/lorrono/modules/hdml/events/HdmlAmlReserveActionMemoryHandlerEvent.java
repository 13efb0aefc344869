/*
 * Path event for reserving action memory; it carries only the AML path and replaces the parent's
 * event name with its own EVENT_NAME.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlReserveActionMemoryHandlerEvent extends HdmlAmlPathHandlerEvent
{

	public  static final String				EVENT_NAME =
		"HdmlAmlReserveActionMemoryHandlerEvent";

	public HdmlAmlReserveActionMemoryHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlReserveActionMemoryHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
        setAmlPath(currentAmlPath);
	}
}
