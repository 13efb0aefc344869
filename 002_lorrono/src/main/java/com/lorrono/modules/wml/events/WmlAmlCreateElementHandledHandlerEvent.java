/*
 * Event that carries only an AML path and is named by its constant. Both constructors set the
 * name, and the path constructor does so by chaining to the no-argument one.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateElementHandledHandlerEvent class.
*/

public class WmlAmlCreateElementHandledHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateElementHandledHandlerEvent";

	public WmlAmlCreateElementHandledHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateElementHandledHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
