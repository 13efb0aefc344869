package com.lorrono.modules.hdml.handlets.events;

import com.lorrono.hdml.interfaces.HdmlElement;

/**
This Hdml event is used to pass the data between
Handlets to set an attribute on a Hdml Element.
*/
public class HdmlAmlAddHdmlAttributeHandletEvent extends HdmlAmlElementHandletEvent {

	// constants
    public static final String EVENT_NAME = "HdmlAmlAddHdmlAttributeHandletEvent"; 

	// instance variable
	String oHdmlName;
	/**
	 * Both strings stay null after the default constructor until their setters run.
	 */
	String oHdmlValue;

	//
	// constructors
	// 

	// default constructor.
	public HdmlAmlAddHdmlAttributeHandletEvent() {
		// The name must equal EVENT_NAME so handlers registered under that name receive this
		// event.
		setEventName(EVENT_NAME);
	}

	// populated constructor
    public HdmlAmlAddHdmlAttributeHandletEvent(HdmlElement hdmlElement, String hdmlName, String hdmlValue) {
       // default items
       this();

	   // set the hdml element.
	   setHdmlElement(hdmlElement);

	   // The name and value are stored as given, with no check for null or empty.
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
