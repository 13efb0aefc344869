/*
 * Path event carrying one int index, set by the two-argument constructor or setIndex and read by
 * getIndex.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlRemoveCreatedIndexHandlerEvent extends WmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlRemoveCreatedIndexHandlerEvent";

	/**
	 * Defaults to -1, which getIndex returns if the no-argument constructor is used and setIndex
	 * is never called.
	 */
	int iIndex = -1;

	public WmlAmlRemoveCreatedIndexHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlRemoveCreatedIndexHandlerEvent( AmlPathInterface currentAmlPath, int index )
	{
		this();
		setAmlPath( currentAmlPath );
		setIndex( index );
	}

	public void setIndex( int index )
	{
		this.iIndex = index;
	}

	public int getIndex()
	{
		return ( iIndex );
	}
}
