/*
 * Path event holding one boolean result, set with setCached and read with isCached; the path comes
 * from WmlAmlPathHandlerEvent.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlIsCachedChoiceFormHandlerEvent extends WmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlIsCachedChoiceFormHandlerEvent";

	private boolean bCached;

	public WmlAmlIsCachedChoiceFormHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
		// Starts false: until someone calls setCached(true), isCached reports false.
		setCached( false );
	}

	public WmlAmlIsCachedChoiceFormHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		setAmlPath( currentAmlPath );
	}
	
	public void setCached( boolean cached )
	{
		this.bCached = cached;
	}
	
	public boolean isCached()
	{
		return( bCached );
	}
}
