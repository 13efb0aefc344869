/*
 * Carries an AML path, an HDML element and one attribute name and value pair between handlets,
 * under the event name EVENT_NAME.
 */
package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlAddXmlHdmlAttributeHandletEvent extends HdmlAmlElementPathHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlAddXmlHdmlAttributeHandletEvent"; 

	// instance variable
	String oHdmlName;
	/**
	 * Both strings stay null until a setter or the populated constructor assigns them.
	 */
	String oHdmlValue;

	//
	// constructors
	// 

	// default constructor.
	public HdmlAmlAddXmlHdmlAttributeHandletEvent() {
		setEventName(EVENT_NAME);
	}

	/**
	 * this() runs first, so the event name is set before the path, element, name and value are
	 * stored.
	 */
	public HdmlAmlAddXmlHdmlAttributeHandletEvent(AmlPathInterface currentAmlPath, HdmlElement hdmlElement, String hdmlName, String hdmlValue) {
	   // default items
	   this();
	   setAmlPath(currentAmlPath);
	   setHdmlElement(hdmlElement);
	   setHdmlName(hdmlName);
	   setHdmlValue(hdmlValue);
	}

	//
	// specials
	//

	public void setHdmlName(String hdmlName) {
		this.oHdmlName = hdmlName;
	}

	public String getHdmlName() {
		return this.oHdmlName;
	}

	public void setHdmlValue(String hdmlValue) {
		this.oHdmlValue = hdmlValue;
	}

	public String getHdmlValue() {
		return this.oHdmlValue;
	}
	

}
