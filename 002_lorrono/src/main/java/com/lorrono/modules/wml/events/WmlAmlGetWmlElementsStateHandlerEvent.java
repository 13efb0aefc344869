/*
 * Event carrying an AML path and one WmlElement slot; the slot is null until setWmlElements fills
 * it, and getWmlElements returns the last value set.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlGetWmlElementsStateHandlerEvent extends WmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlGetWmlElementsStateHandlerEvent";

	WmlElement oWmlElements;

	public WmlAmlGetWmlElementsStateHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetWmlElementsStateHandlerEvent( AmlPathInterface currentAmlPath )
	{
		// Runs the no-argument constructor first, so the name is set before the path.
		this();
		setAmlPath( currentAmlPath );
	}

	public void setWmlElements( WmlElement wmlElements )
	{
		oWmlElements = wmlElements;
	}

	public WmlElement getWmlElements()
	{
		return ( oWmlElements );
	}
}
