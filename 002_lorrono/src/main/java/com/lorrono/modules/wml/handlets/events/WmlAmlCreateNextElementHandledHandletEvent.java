/*
 * Event that carries an AML path, a style XML element and a child XML element. The three-argument
 * constructor stores all three in that order. getXmlChildElement returns null until the child is
 * set.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlCreateNextElementHandledHandletEvent extends WmlAmlStylePathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlCreateNextElementHandledHandletEvent";
	
	/**
	 * Stores the constructor's third argument, the child element, not the style element.
	 */
	XmlElementInterface oXmlElement;
	
	public WmlAmlCreateNextElementHandledHandletEvent() {

		super();
		
		setEventName(EVENT_NAME);
		
	}
	
	public WmlAmlCreateNextElementHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement, XmlElementInterface xmlElement) {
		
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
