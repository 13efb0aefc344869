/*
 * Event that carries an AML path and a WML name. A WML element can be attached later with
 * setWmlElement.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlCreateXmlWmlElementHandletEvent extends WmlAmlPathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlCreateXmlWmlElementHandletEvent";

	String oWmlName;
	
	/**
	 * No constructor fills this field, so getWmlElement returns null until setWmlElement runs.
	 */
	WmlElement oWmlElement;
	
	public WmlAmlCreateXmlWmlElementHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * Stores the path first, then the name, once this() has set the event name.
	 */
	public WmlAmlCreateXmlWmlElementHandletEvent(AmlPathInterface currentAmlPath, String wmlName) {

		this();
		
		setAmlPath(currentAmlPath);
		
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
