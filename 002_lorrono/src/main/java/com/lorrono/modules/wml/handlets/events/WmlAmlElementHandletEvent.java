/*
 * Base event holding one WML element. The remove-attribute, remove-element, reset-text and
 * set-text events in this package extend it.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlElementHandletEvent extends WmlAmlHandletEvent {

	public final static String EVENT_NAME = "WmlAmlElementHandletEvent";

	WmlElement oWmlElement;
	
	/**
	 * super() runs WmlAmlHandletEvent's constructor, which passes its own name first; this class's
	 * name is passed after it.
	 */
	public WmlAmlElementHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	public void setWmlElement(WmlElement wmlElement) {
		
		oWmlElement = wmlElement;
		
	}
	
	public WmlElement getWmlElement() {
		
		return oWmlElement;
		
	}

}
