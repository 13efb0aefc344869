/*
 * Memory-event counterpart of WmlAmlPathHandlerEvent: it keeps its own AML path field, since it
 * descends from WmlAmlMemoryHandlerEvent rather than from the path event.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlPathMemoryHandlerEvent extends WmlAmlMemoryHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlPathMemoryHandlerEvent";

	/**
	 * Stays null when the no-argument constructor is used, until setAmlPath is called.
	 */
	private AmlPathInterface oCurrentAmlPath;

	public WmlAmlPathMemoryHandlerEvent()
	{
		super();

		// set event name
		setEventName( EVENT_NAME );
	}

	public WmlAmlPathMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		setAmlPath( currentAmlPath );
	}
	
	public void setAmlPath( AmlPathInterface currentAmlPath )
	{
		this.oCurrentAmlPath = currentAmlPath;
	}
	
	public AmlPathInterface getAmlPath()
	{
		return( oCurrentAmlPath );
	}
}
