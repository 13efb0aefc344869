/*
 * Event that carries an AML path and a WML element through inherited setters and adds no fields of
 * its own.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlResetXmlWmlTextHandletEvent extends WmlAmlElementPathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlResetXmlWmlTextHandletEvent";
	
	public WmlAmlResetXmlWmlTextHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * this() sets the event name before the path and element are stored.
	 */
	public WmlAmlResetXmlWmlTextHandletEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement) {

		this();

		setAmlPath(currentAmlPath);
		
		setWmlElement(wmlElement);
		
	}

}
