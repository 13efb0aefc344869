/*
 * Event that carries only an AML path. The path constructor chains to the no-argument constructor,
 * which sets the event name, before storing the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateStateHandledHandlerEvent class.
*/

public class WmlAmlCreateStateHandledHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateStateHandledHandlerEvent";

	public WmlAmlCreateStateHandledHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateStateHandledHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
