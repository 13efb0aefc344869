/*
 * Path event that adds only its EVENT_NAME and offers no constructor that takes a path.
 */
package com.lorrono.modules.wml.events;

public class WmlAmlGetLastWorkingPathHandlerEvent extends WmlAmlPathHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetLastWorkingPathHandlerEvent";
	
	public WmlAmlGetLastWorkingPathHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}
 
}
