/*
 * Event that carries an AML path and a style XML element and adds no fields of its own; the
 * two-argument constructor fills both.
 */
package com.lorrono.modules.wml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

public class WmlAmlCreateNextChildNoneHandletEvent extends WmlAmlStylePathHandletEvent {

	public final static String EVENT_NAME = "WmlAmlCreateNextChildNoneHandletEvent";
	
	public WmlAmlCreateNextChildNoneHandletEvent() {

		super();
		
		setEventName(EVENT_NAME);
		
	}
	
	/**
	 * this() runs first, so the event name is already set when the path and style element are
	 * stored.
	 */
	public WmlAmlCreateNextChildNoneHandletEvent(AmlPathInterface amlPath, XmlElementInterface styleXmlElement) {
		
		this();
		
		setAmlPath(amlPath);
		
		setXmlElement(styleXmlElement);
		
	}

}
