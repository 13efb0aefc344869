/*
 * Event that carries an AML path, a style XML element and a child XML element. The three-argument
 * constructor stores all three. The no-argument constructor only sets the event name, leaving the
 * rest for the setters.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlCreateNextChildHandletEvent extends WmlAmlStylePathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlCreateNextChildHandletEvent";
	
	/**
	 * Holds the element passed to setXmlChildElement, which is the constructor's third argument;
	 * the style element goes through the inherited setXmlElement instead.
	 */
	XmlElementInterface oXmlElement;
	
	public WmlAmlCreateNextChildHandletEvent() {

		super();
		
		setEventName(EVENT_NAME);
		
	}
	
	public WmlAmlCreateNextChildHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement) {
		
		this();
		
		setAmlPath(currentAmlPath);
		
		setXmlElement(styleXmlElement);
		
		setXmlChildElement(xmlElement);
		
	}
	
	public void setXmlChildElement(XmlElementInterface xmlElement) {
		
		oXmlElement = xmlElement;
		
	}
	
	public XmlElementInterface getXmlChildElement() {
		
		return oXmlElement;
		
	}

}
