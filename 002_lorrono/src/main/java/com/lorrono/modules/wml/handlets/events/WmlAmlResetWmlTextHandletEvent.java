/*
 * Event that carries one WML element through the inherited setter and adds no fields.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlResetWmlTextHandletEvent extends WmlAmlElementHandletEvent {

	public final static String EVENT_NAME = "WmlAmlResetWmlTextHandletEvent";
	
	public WmlAmlResetWmlTextHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * this() sets the event name before the element is stored.
	 */
	public WmlAmlResetWmlTextHandletEvent(WmlElement wmlElement) {

		this();

		setWmlElement(wmlElement);
		
	}

}
