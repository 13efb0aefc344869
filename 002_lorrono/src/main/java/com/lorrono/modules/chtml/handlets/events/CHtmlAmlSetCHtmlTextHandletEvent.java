/*
 * Carries one CHtml element and a text string under EVENT_NAME. Both are stored as given, so null
 * or empty text passes through unchanged.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

public class CHtmlAmlSetCHtmlTextHandletEvent extends CHtmlAmlElementHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlSetCHtmlTextHandletEvent";

	String sCHtmlText;

	public CHtmlAmlSetCHtmlTextHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlSetCHtmlTextHandletEvent(CHtmlElement phCHtmlElement, String phCHtmlText) {
		this();
		setCHtmlElement(phCHtmlElement);
		// Runs after this(), so the event name is already in place.
		setCHtmlText(phCHtmlText);
	}

	public void setCHtmlText(String phCHtmlText) {
		sCHtmlText = phCHtmlText;
	}

	public String getCHtmlText() {
		return sCHtmlText;
	}
}
