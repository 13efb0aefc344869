/*
 * Path-bound memory event that carries a sufficiency flag, read by isSufficient and written by
 * setSufficient.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlIsSufficientMemoryHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{
	public static final String	EVENT_NAME = "WmlAmlIsSufficientMemoryHandlerEvent";

	private boolean bIsSufficient;

	public WmlAmlIsSufficientMemoryHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );

		// default
		bIsSufficient = true;
	}
	
	public WmlAmlIsSufficientMemoryHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		setAmlPath( currentAmlPath );
	}

	/**
	 * The constructor defaults the flag to true, so the event reports sufficient unless
	 * setSufficient(false) is called.
	 */
	public void setSufficient( boolean isSufficient )
	{
		this.bIsSufficient = isSufficient;
	}

	public boolean isSufficient()
	{
		return( bIsSufficient );
	}
}
