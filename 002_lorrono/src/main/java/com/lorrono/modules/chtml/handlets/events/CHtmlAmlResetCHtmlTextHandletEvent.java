/*
 * Event carrying one CHtml element and no other data; its name is set in the no-argument
 * constructor, which the element constructor calls first.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

public class CHtmlAmlResetCHtmlTextHandletEvent extends CHtmlAmlElementHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlResetCHtmlTextHandletEvent";

	public CHtmlAmlResetCHtmlTextHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlResetCHtmlTextHandletEvent(CHtmlElement phCHtmlElement) {
		this();
		setCHtmlElement(phCHtmlElement);
	}

}
