/*
 * Event named by EVENT_NAME that holds one raw Hashtable of WML elements.
 */
package com.lorrono.modules.wml.events;

import java.util.Hashtable;

public class WmlAmlGetPresentationElementsHandlerEvent extends WmlAmlHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetPresentationElementsHandlerEvent";
	
	/**
	 * Null until setWmlElements runs; the setter keeps the caller's reference, so changes to that
	 * table show through the getter.
	 */
	private Hashtable oWmlElements;
	
	public WmlAmlGetPresentationElementsHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

	/** 
	* WmlElements modification methods.
	*/
	public void setWmlElements(Hashtable wmlElements) {

		this.oWmlElements = wmlElements;
	}

	public Hashtable getWmlElements() {

		return this.oWmlElements;
	}

}
