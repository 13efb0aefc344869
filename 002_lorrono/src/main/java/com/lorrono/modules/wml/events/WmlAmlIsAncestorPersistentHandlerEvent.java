/*
 * Path event that carries one boolean flag, written by setPersistent and read by isPersistent.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlIsAncestorPersistentHandlerEvent extends WmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlIsAncestorPersistentHandlerEvent";

	private boolean bPersistent;

	public WmlAmlIsAncestorPersistentHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
		// The flag starts false, so reading it with no setPersistent call gives false.
		setPersistent( false );
	}

	public WmlAmlIsAncestorPersistentHandlerEvent( AmlPathInterface currentAmlPath )
	{
		this();
		setAmlPath( currentAmlPath );
	}
	
	public void setPersistent( boolean persistent )
	{
		this.bPersistent = persistent;
	}
	
	public boolean isPersistent()
	{
		return( bPersistent );
	}
}
