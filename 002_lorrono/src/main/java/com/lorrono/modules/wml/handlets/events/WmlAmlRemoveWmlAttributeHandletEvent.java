/*
 * Event that names one WML attribute of a WML element. The element is stored by the inherited
 * setWmlElement; the name is kept in this class.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlRemoveWmlAttributeHandletEvent extends WmlAmlElementHandletEvent {

	public final static String EVENT_NAME = "WmlAmlRemoveWmlAttributeHandletEvent";

	String oWmlName;
	
	public WmlAmlRemoveWmlAttributeHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * Stores the element first, then the name, once this() has set the event name.
	 */
	public WmlAmlRemoveWmlAttributeHandletEvent(WmlElement wmlElement, String wmlName) {

		this();

		setWmlElement(wmlElement);
		
		setWmlName(wmlName);
		
	}

	public void setWmlName(String wmlName) {
		
		oWmlName = wmlName;
		
	}
	
	public String getWmlName() {
		
		return oWmlName;
		
	}
	
}
