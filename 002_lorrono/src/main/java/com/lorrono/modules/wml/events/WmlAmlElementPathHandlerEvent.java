/*
 * Subclass of the element event that keeps the inherited element field and changes only the name
 * reported by the event.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class WmlAmlElementPathHandlerEvent extends WmlAmlElementHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlElementPathHandlerEvent";
	
	public WmlAmlElementPathHandlerEvent() {
		// super() first stamps the parent's name, and the next line overwrites it, so EVENT_NAME
		// must stay after this call.
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlElementPathHandlerEvent(AxmlElement currentAmlElement) {
		this();
		
		setAmlElement( currentAmlElement );
	}
}
