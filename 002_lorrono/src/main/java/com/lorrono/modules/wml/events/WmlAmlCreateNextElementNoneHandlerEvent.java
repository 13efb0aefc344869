/*
 * Event that carries only an AML path. The path constructor runs the no-argument constructor for
 * the name first and then assigns the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCreateNextElementNoneHandlerEvent class.
*/

public class WmlAmlCreateNextElementNoneHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateNextElementNoneHandlerEvent";

	public WmlAmlCreateNextElementNoneHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	public WmlAmlCreateNextElementNoneHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

}
