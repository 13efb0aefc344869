/*
 * Event that carries a WML name and a WML element. The constructors take only the name, so the
 * element is set solely through setWmlElement.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlCreateWmlElementHandletEvent extends WmlAmlHandletEvent {

	public final static String EVENT_NAME = "WmlAmlCreateWmlElementHandletEvent";

	String oWmlName;
	
	/**
	 * Stays null until setWmlElement is called, so readers of getWmlElement must allow for null.
	 */
	WmlElement oWmlElement;
	
	public WmlAmlCreateWmlElementHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	public WmlAmlCreateWmlElementHandletEvent(String wmlName) {

		this();

		setWmlName(wmlName);
		
	}

	public void setWmlName(String wmlName) {
		
		oWmlName = wmlName;
		
	}
	
	public String getWmlName() {
		
		return oWmlName;
		
	}
	
	public void setWmlElement(WmlElement wmlElement) {
		
		oWmlElement = wmlElement;
		
	}
	
	public WmlElement getWmlElement() {
		
		return oWmlElement;
		
	}

}
