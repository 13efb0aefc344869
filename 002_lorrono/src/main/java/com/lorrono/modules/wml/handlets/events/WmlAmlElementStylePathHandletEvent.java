/*
 * Event holding a WML element on top of the inherited style-path data.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlElementStylePathHandletEvent extends WmlAmlStylePathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlElementStylePathHandletEvent";

	/**
	 * Private, unlike the element fields of the sibling events, so subclasses and the package must
	 * use the accessors.
	 */
	private WmlElement oWmlElement;

	public WmlAmlElementStylePathHandletEvent() {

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
