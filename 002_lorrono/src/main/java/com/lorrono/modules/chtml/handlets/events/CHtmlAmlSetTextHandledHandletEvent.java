package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
 * Pairs an AML path with a style XML element under EVENT_NAME. Its fields and constructors match
 * the set-text event; only the event name tells the two apart.
 */
public class CHtmlAmlSetTextHandledHandletEvent extends CHtmlAmlStylePathHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlSetTextHandledHandletEvent";

	public CHtmlAmlSetTextHandledHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlSetTextHandledHandletEvent(AmlPathInterface phCurrentAmlPath, XmlElementInterface phStyleXmlElement) {
		// this() sets the name before the inherited path and style setters run.
		this();
		setAmlPath(phCurrentAmlPath);
		setXmlElement(phStyleXmlElement);
	}

}
