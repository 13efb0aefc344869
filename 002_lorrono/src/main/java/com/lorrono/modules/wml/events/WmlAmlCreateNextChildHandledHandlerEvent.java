/*
 * Event that carries only an AML path. The path constructor delegates to the no-argument one,
 * which sets the name, and then stores the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateNextChildHandledHandlerEvent class.
*/

public class WmlAmlCreateNextChildHandledHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateNextChildHandledHandlerEvent";

	public WmlAmlCreateNextChildHandledHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateNextChildHandledHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
