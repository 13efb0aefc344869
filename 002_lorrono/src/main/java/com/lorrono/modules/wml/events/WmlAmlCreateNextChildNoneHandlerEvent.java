/*
 * Event that carries only an AML path. Both constructors set the event name, and the path
 * constructor does so by chaining to the no-argument one.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateNextChildNoneHandlerEvent class.
*/

public class WmlAmlCreateNextChildNoneHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateNextChildNoneHandlerEvent";

	public WmlAmlCreateNextChildNoneHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateNextChildNoneHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
