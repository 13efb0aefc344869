/*
 * Root of the path-carrying events here; it only sets its event name on top of
 * WmlAmlPathHandlerEvent.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.wml.events.WmlAmlPathHandlerEvent;

public class WmlAmlPathHandletEvent extends WmlAmlPathHandlerEvent {

	public final static String EVENT_NAME = "WmlAmlPathHandletEvent";
	
	public WmlAmlPathHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

}
