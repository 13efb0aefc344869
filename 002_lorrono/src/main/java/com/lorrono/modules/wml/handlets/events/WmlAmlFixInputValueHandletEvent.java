/*
 * Event that carries an input value and a slot for a replacement value. The constructor fills only
 * the original value.
 */
package com.lorrono.modules.wml.handlets.events;

public class WmlAmlFixInputValueHandletEvent extends WmlAmlHandletEvent {

	public final static String EVENT_NAME = "WmlAmlFixInputValueHandletEvent";

	private String sValue;
	/**
	 * Set only through setNewValue; getNewValue returns null until then.
	 */
	private String sNewValue;
	
	public WmlAmlFixInputValueHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * this() sets the event name before the value is stored.
	 */
	public WmlAmlFixInputValueHandletEvent(String value) {

		this();
		
		setValue(value);
		
	}

    public void setValue(String value) {
    	
    	sValue = value;
    	
    }
    
    public String getValue() {
    	
    	return sValue;
    	
    }
    
    public void setNewValue(String newValue) {
    	
    	sNewValue = newValue;
    	
    }
    
    public String getNewValue() {
    	
    	return sNewValue;
    	
    }

}
