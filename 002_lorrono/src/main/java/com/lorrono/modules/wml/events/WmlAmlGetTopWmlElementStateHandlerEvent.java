/*
 * State event with an AML path and one WmlElement slot, named by EVENT_NAME; the constructor sets
 * only the path.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlGetTopWmlElementStateHandlerEvent extends WmlAmlStateHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetTopWmlElementStateHandlerEvent";

	/**
	 * Null until setWmlElement is called; being package-private, it can also be written directly
	 * within this package.
	 */
	WmlElement oWmlElement;

	public WmlAmlGetTopWmlElementStateHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetTopWmlElementStateHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}


	/** 
	* WmlElement modification methods.
	*/
	public void setWmlElement(WmlElement wmlElement) {
	
		this.oWmlElement = wmlElement;			
	}

	public WmlElement getWmlElement() {

		return this.oWmlElement;
	}
}
