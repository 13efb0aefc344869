/*
 * Event with one String ID slot, named by EVENT_NAME, that no constructor fills.
 */
package com.lorrono.modules.wml.events;

public class WmlAmlGetCurrentPageIDHandlerEvent extends WmlAmlHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetCurrentPageIDHandlerEvent";
	
	/**
	 * Null until setID is called, and getID returns it as stored.
	 */
	private String sID;
	
	public WmlAmlGetCurrentPageIDHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

/** 
* ID modification methods.
*/
public void setID(String ID) {

	this.sID = ID;
}

public String getID() {

	return this.sID;
}



}
