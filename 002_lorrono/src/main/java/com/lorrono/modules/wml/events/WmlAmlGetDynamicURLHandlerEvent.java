/*
 * Event named by EVENT_NAME with a single String URL slot that stays null until setURL is called.
 */
package com.lorrono.modules.wml.events;

public class WmlAmlGetDynamicURLHandlerEvent extends WmlAmlHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetDynamicURLHandlerEvent";
	
	private String sURL;
	
	public WmlAmlGetDynamicURLHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

	/** 
	* URL modification methods.
	*/
	public void setURL(String URL) {

		this.sURL = URL;
	}

	public String getURL() {

		return this.sURL;
	}

}
