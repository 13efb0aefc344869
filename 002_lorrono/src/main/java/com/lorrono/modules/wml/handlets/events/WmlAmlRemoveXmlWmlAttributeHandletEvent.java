/*
 * Event that carries an AML path, a WML element and the name of one WML attribute. The path and
 * element use inherited setters; the name is kept here.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlRemoveXmlWmlAttributeHandletEvent extends WmlAmlElementPathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlRemoveXmlWmlAttributeHandletEvent";

	String oWmlName;
	
	public WmlAmlRemoveXmlWmlAttributeHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * Calls this() first, then stores the path, the element and the name in that order.
	 */
	public WmlAmlRemoveXmlWmlAttributeHandletEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement, String wmlName) {

		this();

		setAmlPath(currentAmlPath);
		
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
