/*
 * Event that holds one AxmlElement and is named by EVENT_NAME; the element constructor stamps the
 * name through this() before storing the element.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class WmlAmlElementHandlerEvent extends WmlAmlHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlElementHandlerEvent";
	
	/**
	 * Stays null after the no-argument constructor until setAmlElement is called; subclasses reuse
	 * this field through the inherited accessors.
	 */
	private AxmlElement oCurrentAmlElement;
	
	public WmlAmlElementHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

	public WmlAmlElementHandlerEvent(AxmlElement currentAmlElement) {
		this();
		
		setAmlElement( currentAmlElement );
	}

/** 
* AmlElement modification methods.
*/
public void setAmlElement(AxmlElement currentAmlElement) {

	oCurrentAmlElement = currentAmlElement;	
}

/** 
* AmlElement access methods.
*/
public AxmlElement getAmlElement() {

	return oCurrentAmlElement;
}

}
