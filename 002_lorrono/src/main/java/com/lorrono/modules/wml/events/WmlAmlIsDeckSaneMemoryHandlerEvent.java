/*
 * Memory event without a path, carrying one sanity flag read by isSane and written by setSane.
 */
package com.lorrono.modules.wml.events;

public class WmlAmlIsDeckSaneMemoryHandlerEvent extends WmlAmlMemoryHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlIsDeckSaneMemoryHandlerEvent";

	private boolean bIsSane;

	public WmlAmlIsDeckSaneMemoryHandlerEvent()
	{
		super();

		// set event name
		setEventName( EVENT_NAME );

		// default
		bIsSane = true;
	}

	/**
	 * The constructor defaults the flag to true, so it stays true unless setSane(false) is called.
	 */
	public void setSane( boolean isSane )
	{
		this.bIsSane = isSane;
	}

	public boolean isSane()
	{
		return( bIsSane );
	}
}
