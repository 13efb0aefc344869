/*
 * Event with no data of its own, named by EVENT_NAME and marked by implementing EndEventInterface.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.interfaces.EndEventInterface;

public class WmlAmlEndRenderingHandlerEvent extends WmlAmlHandlerEvent implements EndEventInterface {
	
	static public final String EVENT_NAME = "WmlAmlEndRenderingHandlerEvent";
	
	public WmlAmlEndRenderingHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

}
