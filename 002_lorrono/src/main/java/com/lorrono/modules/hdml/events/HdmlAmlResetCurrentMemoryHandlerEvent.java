/*
 * Path-memory event for resetting the current memory; beyond EVENT_NAME it adds a constructor that
 * stores the given path through the parent's setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlResetCurrentMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{

	public  static final String EVENT_NAME = 
		"HdmlAmlResetCurrentMemoryHandlerEvent";

	public HdmlAmlResetCurrentMemoryHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlResetCurrentMemoryHandlerEvent(AmlPathInterface amlPathIn)
	{
		this();
		setAmlPath(amlPathIn);
	}

}
