/*
 * Root-element event that changes only its name; the element constructor sets the name through
 * this(), then stores the element.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class WmlAmlGetRootElementHandlerEvent extends WmlAmlRootElementHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetRootElementHandlerEvent";
	
	public WmlAmlGetRootElementHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetRootElementHandlerEvent(AxmlElement amlElement) {
		this();
		
		setAmlElement( amlElement );
	}
}
