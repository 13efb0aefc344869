/*
 * Event that carries an AML path, a WML element and a text string. The path and element use
 * inherited setters; the text is kept in this class.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlSetXmlWmlTextHandletEvent extends WmlAmlElementPathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlSetXmlWmlTextHandletEvent";

	/**
	 * Holds the constructor's third argument as given, including null.
	 */
	String sWmlText;
	
	public WmlAmlSetXmlWmlTextHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * Calls this() first, then stores the path, the element and the text in that order.
	 */
	public WmlAmlSetXmlWmlTextHandletEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement, String wmlText) {

		this();

		setAmlPath(currentAmlPath);
		
		setWmlElement(wmlElement);
		
		setWmlText(wmlText);
		
	}

	public void setWmlText(String wmlText) {
		
		sWmlText = wmlText;
		
	}
	
	public String getWmlText() {
		
		return sWmlText;
		
	}

}
