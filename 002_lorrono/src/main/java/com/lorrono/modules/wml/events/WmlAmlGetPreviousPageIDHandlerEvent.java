/*
 * Event with one String ID slot, named by EVENT_NAME; the ID stays null until setID is called.
 */
package com.lorrono.modules.wml.events;

public class WmlAmlGetPreviousPageIDHandlerEvent extends WmlAmlHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetPreviousPageIDHandlerEvent";
	
	private String sID;
	
	public WmlAmlGetPreviousPageIDHandlerEvent() {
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
