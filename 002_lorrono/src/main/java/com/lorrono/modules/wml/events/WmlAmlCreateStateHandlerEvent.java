/*
 * Event that carries an AML path and is named by EVENT_NAME; the path constructor chains to the
 * no-argument one, so the name is set before the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class WmlAmlCreateStateHandlerEvent extends WmlAmlPathHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlCreateStateHandlerEvent";
	
	public WmlAmlCreateStateHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlCreateStateHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}

}
