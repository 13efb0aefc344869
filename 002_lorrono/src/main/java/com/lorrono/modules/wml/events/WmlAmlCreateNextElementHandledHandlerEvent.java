/*
 * Event that carries only an AML path. The path constructor chains to the no-argument constructor,
 * so the name is in place before the path is stored.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateNextElementHandledHandlerEvent class.
*/

public class WmlAmlCreateNextElementHandledHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateNextElementHandledHandlerEvent";

	public WmlAmlCreateNextElementHandledHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateNextElementHandledHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
