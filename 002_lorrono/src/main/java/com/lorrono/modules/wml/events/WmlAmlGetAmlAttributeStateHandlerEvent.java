/*
 * State event that pairs an AML path and AML attribute name with slots for an AML element, a WML
 * element and a WML name. The constructor fills only the path and the AML name. The other three
 * stay null until their setters run, so any reader must either check for null or run after those
 * setters.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

public class WmlAmlGetAmlAttributeStateHandlerEvent extends WmlAmlStateHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetAmlAttributeStateHandlerEvent";

	/**
	 * These four fields are package-private, so classes in this package can read or write them
	 * without the accessors.
	 */
	String sAmlName;
	AxmlElement oAmlElement;
	
	WmlElement oWmlElement;
	String sWmlName;
	
	public WmlAmlGetAmlAttributeStateHandlerEvent() {
		super();

		setEventName( EVENT_NAME );
	}

	public WmlAmlGetAmlAttributeStateHandlerEvent(AmlPathInterface currentAmlPath, String amlName) {
		this();
		
		setAmlPath( currentAmlPath );
		// The name is stored after the path, and both run after this() has set the event name.
		setAmlName( amlName );
	}


	/** 
	* AmlName modification methods.
	*/
	public void setAmlName(String amlName) {
	
		this.sAmlName = amlName;			
	}

	public String getAmlName() {

		return this.sAmlName;
	}


	/** 
	* AmlElement modification methods.
	*/
	public void setAmlElement(AxmlElement amlElement) {
	
		this.oAmlElement = amlElement;			
	}

	public AxmlElement getAmlElement() {

		return this.oAmlElement;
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

/** 
* WmlName modification methods.
*/
public void setWmlName(String wmlName) {

	this.sWmlName = wmlName;			
}

public String getWmlName() {

	return this.sWmlName;
}
}
