/*
 * State event that carries an AML path and a slot for one WmlElement, named by EVENT_NAME.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlGetChildContainerStateHandlerEvent extends WmlAmlStateHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetChildContainerStateHandlerEvent";

	/**
	 * The constructor does not set this; it holds null until setWmlElement is called.
	 */
	WmlElement oWmlElement;

	public WmlAmlGetChildContainerStateHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath) {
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
