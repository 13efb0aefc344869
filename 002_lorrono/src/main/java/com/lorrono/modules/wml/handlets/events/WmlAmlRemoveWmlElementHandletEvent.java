/*
 * Event that pairs a parent WML element with a child WML element. The parent goes through the
 * inherited setWmlElement; the child is kept here.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlRemoveWmlElementHandletEvent extends WmlAmlElementHandletEvent {

	public final static String EVENT_NAME = "WmlAmlRemoveWmlElementHandletEvent";

	/**
	 * Holds the constructor's second argument and is null when only the no-argument constructor
	 * was used.
	 */
	WmlElement oChildWmlElement;
	
	public WmlAmlRemoveWmlElementHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	public WmlAmlRemoveWmlElementHandletEvent(WmlElement wmlElement, WmlElement childWmlElement) {

		this();

		setWmlElement(wmlElement);
		
		setChildWmlElement(childWmlElement);
		
	}

	public void setChildWmlElement(WmlElement childWmlElement) {
		
		oChildWmlElement = childWmlElement;
		
	}
	
	public WmlElement getChildWmlElement() {
		
		return oChildWmlElement;
		
	}
	
}
