/*
 * Path-memory event that adds a long memory value to the AML path; the two-argument constructor
 * sets both after the name.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveCurrentMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{

	public  static final String EVENT_NAME = 
		"HdmlAmlRemoveCurrentMemoryHandlerEvent";

	public HdmlAmlRemoveCurrentMemoryHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveCurrentMemoryHandlerEvent(AmlPathInterface amlPathIn, long value)
	{
		this();
		setAmlPath(amlPathIn);
		setMemory(value);
	}
	
	/**
	 * Zero when built with the no-argument constructor.
	 */
	private long lMemory = 0;
	public void setMemory(long value) { lMemory = value; }
	public long getMemory() { return lMemory; }
}
