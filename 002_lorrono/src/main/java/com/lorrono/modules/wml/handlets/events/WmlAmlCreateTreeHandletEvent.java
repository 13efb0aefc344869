/*
 * Event that pairs an AXML element with a style XML element. The two-argument constructor calls
 * this() to set the event name, then stores both. Each getter returns whatever its setter last
 * stored, and null if it was never called.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlCreateTreeHandletEvent extends WmlAmlHandletEvent {

	public final static String EVENT_NAME = "WmlAmlCreateTreeHandletEvent";
	
	AxmlElement oAmlElement;
	/**
	 * Filled only by setXmlElement, which receives the constructor's second argument.
	 */
	XmlElementInterface oStyleXmlElement;
	
    public WmlAmlCreateTreeHandletEvent() {

        super();

        setEventName(EVENT_NAME);
        
    }

	public WmlAmlCreateTreeHandletEvent(AxmlElement amlElement, XmlElementInterface styleXmlElement) {

		this();
		
		setAmlElement(amlElement);
	
		setXmlElement(styleXmlElement);
        
    }
    
    public void setAmlElement(AxmlElement amlElement) {
    	
    	oAmlElement = amlElement;
    	
    }
    
    public AxmlElement getAmlElement() {
    	
    	return oAmlElement;
    	
    }
    
    public void setXmlElement(XmlElementInterface styleXmlElement) {
    	
    	oStyleXmlElement = styleXmlElement;
    	
    }
    
    public XmlElementInterface getXmlElement() {
    	
    	return oStyleXmlElement;
    	
    }

}
