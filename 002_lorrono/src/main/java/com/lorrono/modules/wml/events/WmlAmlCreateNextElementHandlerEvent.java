/*
 * Event that carries only an AML path. The path constructor calls the no-argument one to set the
 * event name and then stores the path it received.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateNextElementHandlerEvent class.
*/

public class WmlAmlCreateNextElementHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateNextElementHandlerEvent";

	public WmlAmlCreateNextElementHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateNextElementHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
