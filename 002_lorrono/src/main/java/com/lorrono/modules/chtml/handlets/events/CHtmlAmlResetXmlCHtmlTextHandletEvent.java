/*
 * Pairs an AML path with one CHtml element under EVENT_NAME. No text value is stored here, unlike
 * the set-text events beside it.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlResetXmlCHtmlTextHandletEvent extends CHtmlAmlElementPathHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlResetXmlCHtmlTextHandletEvent";

	public CHtmlAmlResetXmlCHtmlTextHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlResetXmlCHtmlTextHandletEvent(AmlPathInterface phCurrentAmlPath, CHtmlElement phCHtmlElement) {
		// The name must be set before the inherited setters fill in path and element.
		this();
		setAmlPath(phCurrentAmlPath);
		setCHtmlElement(phCHtmlElement);
	}

}
