/*
 * Event that carries an AML path, a parent WML element and a child WML element. The path and
 * parent use inherited setters; the child is kept here.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlRemoveXmlWmlElementHandletEvent extends WmlAmlElementPathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlRemoveXmlWmlElementHandletEvent";

	/**
	 * Holds the constructor's third argument and is null when only the no-argument constructor was
	 * used.
	 */
	WmlElement oChildWmlElement;
	
	public WmlAmlRemoveXmlWmlElementHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * Calls this() first, then stores the path, the parent and the child in that order.
	 */
	public WmlAmlRemoveXmlWmlElementHandletEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement, WmlElement childWmlElement) {

		this();

		setAmlPath(currentAmlPath);
		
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
