/*
 * Event that carries an AML path and a style XML element through inherited setters and adds no
 * fields of its own.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlSetTextHandledHandletEvent extends WmlAmlStylePathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlSetTextHandledHandletEvent";
	
	public WmlAmlSetTextHandledHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * this() sets the event name before the path and style element are stored.
	 */
	public WmlAmlSetTextHandledHandletEvent(AmlPathInterface currentAmlPath, XmlElementInterface styleXmlElement) {
	
		this();

		setAmlPath(currentAmlPath);
		
		setXmlElement(styleXmlElement);

	}

}
