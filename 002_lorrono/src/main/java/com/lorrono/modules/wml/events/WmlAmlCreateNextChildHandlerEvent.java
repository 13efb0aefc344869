/*
 * Event that carries only an AML path. Its path constructor first runs the no-argument constructor
 * for the event name and then stores the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateNextChildHandlerEvent class.
*/

public class WmlAmlCreateNextChildHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateNextChildHandlerEvent";

	public WmlAmlCreateNextChildHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateNextChildHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
