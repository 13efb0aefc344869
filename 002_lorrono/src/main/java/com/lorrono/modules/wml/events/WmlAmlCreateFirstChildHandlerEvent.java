/*
 * Event that carries only an AML path. The path constructor reuses the no-argument one to set the
 * event name and then stores the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateFirstChildHandlerEvent class.
*/

public class WmlAmlCreateFirstChildHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateFirstChildHandlerEvent";

	public WmlAmlCreateFirstChildHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateFirstChildHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
