/*
 * State event that carries an AML path and a slot for one style XmlElementInterface, named by
 * EVENT_NAME.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlGetTopStyleElementStateHandlerEvent extends WmlAmlStateHandlerEvent {
	
	static public final String EVENT_NAME = "WmlAmlGetTopStyleElementStateHandlerEvent";

	/**
	 * The constructor leaves this null; getXmlElement returns null until setXmlElement runs, and
	 * the field is package-private.
	 */
	XmlElementInterface oStyleXmlElement;

	public WmlAmlGetTopStyleElementStateHandlerEvent() {
		super();
		
		setEventName( EVENT_NAME );
	}

	public WmlAmlGetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath) {
		this();
		
		setAmlPath( currentAmlPath );
	}


	/** 
	* XmlElement modification methods.
	*/
	public void setXmlElement(XmlElementInterface styleXmlElement) {
	
		this.oStyleXmlElement = styleXmlElement;			
	}

	public XmlElementInterface getXmlElement() {

		return this.oStyleXmlElement;
	}

}
