/*
 * Path event that adds only its EVENT_NAME; the one-argument constructor sets the name through
 * this(), then stores the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlGetStyleComponentHandlerEvent extends WmlAmlPathHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetStyleComponentHandlerEvent";

	public WmlAmlGetStyleComponentHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetStyleComponentHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}

}
