/*
 * Event that pairs an AML path with a long memory value and extends the path-and-memory event
 * base. The two-argument constructor chains to the no-argument one for the name and then stores
 * the path and the value.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlAddCurrentMemoryHandlerEvent class.
*/

public class WmlAmlAddCurrentMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlAddCurrentMemoryHandlerEvent";

	public WmlAmlAddCurrentMemoryHandlerEvent(AmlPathInterface oAmlPath, long lMemory)
	{

		this();

		this.setAmlPath(oAmlPath);
		this.setMemory(lMemory);
	}

	public WmlAmlAddCurrentMemoryHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	/**
	 * Defaults to 0 until setMemory is called.
	 */
	private long lMemory;
	public void setMemory(long lMemory)
	{

		this.lMemory = lMemory;
	}
	public long getMemory()
	{

		return lMemory;
	}
}
