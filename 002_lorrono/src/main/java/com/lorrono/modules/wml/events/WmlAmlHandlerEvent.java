/*
 * Base of the memory, path and link-page events here: a HandlerEvent implementing
 * WmlAmlHandlerEventInterface that gives itself its own event name.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.events.HandlerEvent;
import com.lorrono.modules.wml.interfaces.WmlAmlHandlerEventInterface;

public class WmlAmlHandlerEvent extends HandlerEvent implements WmlAmlHandlerEventInterface
{
	public static final String EVENT_NAME = "WmlAmlHandlerEvent";

	public WmlAmlHandlerEvent()
	{
		super();

		// set event name
		setEventName( EVENT_NAME );
	}
}
