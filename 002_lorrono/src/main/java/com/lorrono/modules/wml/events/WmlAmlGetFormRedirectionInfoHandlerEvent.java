/*
 * Event named by EVENT_NAME that holds one FormRedirectionInfo reference, which no constructor
 * sets, so getInfo returns null until setInfo runs.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.util.FormRedirectionInfo;

public class WmlAmlGetFormRedirectionInfoHandlerEvent extends WmlAmlHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetFormRedirectionInfoHandlerEvent";
	
	private FormRedirectionInfo oInfo;
	
	public WmlAmlGetFormRedirectionInfoHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

/** 
* Info modification methods.
*/
public void setInfo(FormRedirectionInfo info) {

	this.oInfo = info;
}

public FormRedirectionInfo getInfo() {

	return this.oInfo;
}



}
