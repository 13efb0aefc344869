/*
 * State event that carries an AML path and a WmlElement, with a slot for an Enumeration of that
 * element's attributes. The two-argument constructor sets the name, the path and then the element.
 * The enumeration is left to setWmlAttributes.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Enumeration;

public class WmlAmlGetWmlAttributesStateHandlerEvent extends WmlAmlStateHandlerEvent {

	static public final String EVENT_NAME = "WmlAmlGetWmlAttributesStateHandlerEvent";

	WmlElement oWmlElement;
	/**
	 * Null until setWmlAttributes runs.
	 */
	Enumeration oWmlAttributes;
	
	public WmlAmlGetWmlAttributesStateHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}


	public WmlAmlGetWmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath, WmlElement wmlElement) {
		this();
		
		setAmlPath( currentAmlPath );
		setWmlElement( wmlElement );
	}

	/** 
	* WmlElement modification methods.
	*/
	public void setWmlElement(WmlElement wmlElements) {
	
		this.oWmlElement = wmlElements;			
	}

	public WmlElement getWmlElement() {

		return this.oWmlElement;
	}


	/** 
	* WmlAttributes modification methods.
	*/
	public void setWmlAttributes(Enumeration wmlAttributes) {
	
		// An Enumeration has no reset, so once one reader walks it, later getWmlAttributes calls
		// return the same consumed enumeration.
		this.oWmlAttributes = wmlAttributes;			
	}

	public Enumeration getWmlAttributes() {

		return this.oWmlAttributes;
	}
}
