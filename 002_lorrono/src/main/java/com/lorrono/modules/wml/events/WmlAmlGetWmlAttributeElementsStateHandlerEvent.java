/*
 * State event that carries an AML path and one WmlElement reference, named by EVENT_NAME.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlGetWmlAttributeElementsStateHandlerEvent extends WmlAmlStateHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetWmlAttributeElementsStateHandlerEvent";

	/**
	 * Holds a single WmlElement despite the plural accessor names, and stays null until
	 * setWmlElements runs.
	 */
	WmlElement oWmlElements;

	public WmlAmlGetWmlAttributeElementsStateHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}


	public WmlAmlGetWmlAttributeElementsStateHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}
	
	/** 
	* WmlElements modification methods.
	*/
	public void setWmlElements(WmlElement wmlElements) {
	
		this.oWmlElements = wmlElements;			
	}

	public WmlElement getWmlElements() {

		return this.oWmlElements;
	}
}
