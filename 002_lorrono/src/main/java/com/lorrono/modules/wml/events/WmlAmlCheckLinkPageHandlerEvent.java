/*
 * Event without payload; its only constructor calls the parent and then sets the event name.
 */
package com.lorrono.modules.wml.events;

/**
* The WmlAmlCheckLinkPageHandlerEvent class.
*/

public class WmlAmlCheckLinkPageHandlerEvent extends WmlAmlHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCheckLinkPageHandlerEvent";

	public WmlAmlCheckLinkPageHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}
}
