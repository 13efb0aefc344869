/*
 * Adds one AML path field to WmlAmlHandlerEvent, which subclasses set through setAmlPath and read
 * through getAmlPath.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlPathHandlerEvent extends WmlAmlHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlPathHandlerEvent";

	/**
	 * Null until setAmlPath runs; the no-argument constructor leaves it unset.
	 */
	private AmlPathInterface oCurrentAmlPath;  

	public WmlAmlPathHandlerEvent()
	{
		super();

		// set event name
		setEventName( EVENT_NAME );
	}

	public WmlAmlPathHandlerEvent( AmlPathInterface currentAmlPath )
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
