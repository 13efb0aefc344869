/*
 * Path-carrying event that differs from its parent only in its event name; the one-argument
 * constructor sets the name through this(), then stores the given path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlElementPathHandledHandlerEvent extends WmlAmlPathHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlElementPathHandledHandlerEvent";
	
	public WmlAmlElementPathHandledHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlElementPathHandledHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}

}
