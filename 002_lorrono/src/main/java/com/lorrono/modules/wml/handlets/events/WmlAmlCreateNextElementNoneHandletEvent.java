/*
 * Event that carries an AML path and a style XML element through inherited setters and adds no
 * fields of its own.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlCreateNextElementNoneHandletEvent extends WmlAmlStylePathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlCreateNextElementNoneHandletEvent";
	
	public WmlAmlCreateNextElementNoneHandletEvent() {

		super();

		setEventName(EVENT_NAME);
		
	}

	/**
	 * Calls this() before the setters so the event name is in place before the data is stored.
	 */
	public WmlAmlCreateNextElementNoneHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
	
		this();

		setAmlPath(amlPath);
		
		setXmlElement(styleXmlElement);

	}

}
