/*
 * Event that carries only an AML path. The no-argument constructor sets the name, and the path
 * constructor chains to it before storing the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCompactElementHandlerEvent class.
*/

public class WmlAmlCompactElementHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCompactElementHandlerEvent";

	public WmlAmlCompactElementHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCompactElementHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
