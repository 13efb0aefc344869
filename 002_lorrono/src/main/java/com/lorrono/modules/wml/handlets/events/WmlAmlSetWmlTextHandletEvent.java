/*
 * Event that pairs a WML element with a text string. The element goes through the inherited
 * setter; the text is kept here.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlSetWmlTextHandletEvent extends WmlAmlElementHandletEvent {

	public final static String EVENT_NAME = "WmlAmlSetWmlTextHandletEvent";

	/**
	 * Stored as given, including null, and returned by getWmlText.
	 */
	String sWmlText;
	
	public WmlAmlSetWmlTextHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	public WmlAmlSetWmlTextHandletEvent(WmlElement wmlElement, String wmlText) {

		this();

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
