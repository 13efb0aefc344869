/*
 * State event holding an AML path and a single WmlElement, both set by the two-argument
 * constructor; with the no-argument constructor the element stays null until setWmlElement.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlRemoveWmlTextStateHandlerEvent extends WmlAmlStateHandlerEvent
{
	public static final String EVENT_NAME = "WmlAmlRemoveWmlTextStateHandlerEvent";

	private WmlElement oWmlElement;

	public WmlAmlRemoveWmlTextStateHandlerEvent()
	{
		super();
		setEventName( EVENT_NAME );
	}

	public WmlAmlRemoveWmlTextStateHandlerEvent( AmlPathInterface currentAmlPath, WmlElement wmlElement )
	{
		// this() sets the name, then the path and element follow in that order.
		this();
		setAmlPath( currentAmlPath );
		setWmlElement( wmlElement );
	}

	public void setWmlElement( WmlElement wmlElement )
	{
		this.oWmlElement = wmlElement;
	}

	public WmlElement getWmlElement()
	{
		return ( oWmlElement );
	}
}
