/*
 * Carries an AML path, a CHtml element and a text string under EVENT_NAME. It is the path-aware
 * form of the set-text event, and every value is stored without checks.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlSetXmlCHtmlTextHandletEvent extends CHtmlAmlElementPathHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlSetXmlCHtmlTextHandletEvent";

	String sCHtmlText;

	public CHtmlAmlSetXmlCHtmlTextHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlSetXmlCHtmlTextHandletEvent(AmlPathInterface phCurrentAmlPath, CHtmlElement phCHtmlElement, String phCHtmlText) {
		this();
		setAmlPath(phCurrentAmlPath);
		setCHtmlElement(phCHtmlElement);
		// Set last, after this() has fixed the event name and the path and element are stored.
		setCHtmlText(phCHtmlText);
	}

	public void setCHtmlText(String phCHtmlText) {
		sCHtmlText = phCHtmlText;
	}

	public String getCHtmlText() {
		return sCHtmlText;
	}
}
