/*
 * Event that carries only an AML path. The path constructor calls the no-argument one for the
 * event name and then stores the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateElementHandlerEvent class.
*/

public class WmlAmlCreateElementHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateElementHandlerEvent";

	public WmlAmlCreateElementHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateElementHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
