/*
 * Path event that also names one WmlElement; the two-argument constructor fills both, while the
 * no-argument one leaves the element null for setWmlElement to supply.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlRemoveChildContainerHandlerEvent extends WmlAmlPathHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlRemoveChildContainerHandlerEvent";

	WmlElement oWmlElement;

	public WmlAmlRemoveChildContainerHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlRemoveChildContainerHandlerEvent( AmlPathInterface currentAmlPath, WmlElement wmlElement )
	{
		// this() sets the name first, then path and element are stored in that order.
		this();
		setAmlPath( currentAmlPath );
		setWmlElement( wmlElement );
	}

	public void setWmlElement( WmlElement wmlElement )
	{
		oWmlElement = wmlElement;
	}

	public WmlElement getWmlElement()
	{
		return ( oWmlElement );
	}
}
