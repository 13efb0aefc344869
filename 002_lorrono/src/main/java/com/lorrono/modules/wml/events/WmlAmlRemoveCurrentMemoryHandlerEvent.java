/*
 * Path-bound memory event carrying one long amount, given to the two-argument constructor or
 * setMemory and read by getMemory.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlRemoveCurrentMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlRemoveCurrentMemoryHandlerEvent";

	/**
	 * Java's default of 0 applies when the no-argument constructor is used and setMemory is never
	 * called.
	 */
	private long lMemory;

	public WmlAmlRemoveCurrentMemoryHandlerEvent()
	{
		super();

		// set event name
		setEventName( EVENT_NAME );
	}
	
	public WmlAmlRemoveCurrentMemoryHandlerEvent( AmlPathInterface currentAmlPath, long memory )
	{
		this();
		setAmlPath( currentAmlPath );
		setMemory( memory );
	}
	
	public void setMemory( long memory )
	{
		this.lMemory = memory;
	}

	public long getMemory()
	{
		return( lMemory );
	}
}
