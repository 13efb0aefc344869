/*
 * Event that carries an AML path and a style XML element through inherited setters and adds no
 * fields of its own.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlGetXmlWmlElementHandletEvent extends WmlAmlStylePathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlGetXmlWmlElementHandletEvent";
	
	public WmlAmlGetXmlWmlElementHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	public WmlAmlGetXmlWmlElementHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {

		this();
		
		setAmlPath(currentAmlPath);
		
		setXmlElement(styleXmlElement);
		
	}

}
