/*
 * Base event holding a WML element on top of an AML path. The path-based remove, reset and
 * set-text events in this package extend it.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlElementPathHandletEvent extends WmlAmlPathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlElementPathHandletEvent";

	WmlElement oWmlElement;
	
	/**
	 * super() runs WmlAmlPathHandletEvent's constructor, which passes its own name; this class's
	 * name is passed after it.
	 */
	public WmlAmlElementPathHandletEvent() {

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
