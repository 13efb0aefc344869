/*
 * Bundles a parent CHtml element and a child element under the event name EVENT_NAME, with no
 * checks on either value.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;

public class CHtmlAmlRemoveCHtmlElementHandletEvent extends CHtmlAmlElementHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlRemoveCHtmlElementHandletEvent";

	CHtmlElement oChildCHtmlElement;

	public CHtmlAmlRemoveCHtmlElementHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlRemoveCHtmlElementHandletEvent(CHtmlElement phCHtmlElement, CHtmlElement phChildCHtmlElement) {
		// this() runs first, so the event name is set before both elements are stored.
		this();
		setCHtmlElement(phCHtmlElement);
		setChildCHtmlElement(phChildCHtmlElement);
	}

	public void setChildCHtmlElement(CHtmlElement phChildCHtmlElement) {
		oChildCHtmlElement = phChildCHtmlElement;
	}

	/**
	 * Returns null if neither the two-element constructor nor the setter supplied a child.
	 */
	public CHtmlElement getChildCHtmlElement() {
		return oChildCHtmlElement;
	}
}
