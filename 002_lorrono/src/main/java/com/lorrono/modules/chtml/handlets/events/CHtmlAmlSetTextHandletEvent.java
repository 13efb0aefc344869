package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Holds an AML path and a style XML element under EVENT_NAME, with no data of its own. The event
 * name is the only thing that distinguishes it from the set-text-handled event.
 */
public class CHtmlAmlSetTextHandletEvent extends CHtmlAmlStylePathHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlSetTextHandletEvent";

	public CHtmlAmlSetTextHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlSetTextHandletEvent(AmlPathInterface phCurrentAmlPath, XmlElementInterface phStyleXmlElement) {
		this();
		setAmlPath(phCurrentAmlPath);
		setXmlElement(phStyleXmlElement);
	}

}
