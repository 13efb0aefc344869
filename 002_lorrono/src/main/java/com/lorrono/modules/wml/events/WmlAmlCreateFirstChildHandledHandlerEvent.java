/*
 * Event that carries only an AML path. The path constructor chains to the no-argument constructor,
 * so the name is set before the path is stored.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateFirstChildHandledHandlerEvent class.
*/

public class WmlAmlCreateFirstChildHandledHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateFirstChildHandledHandlerEvent";

	public WmlAmlCreateFirstChildHandledHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateFirstChildHandledHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
