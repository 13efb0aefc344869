/*
 * Holds an AML path, a CHtml element and an attribute name as plain fields under EVENT_NAME.
 * Nothing is validated, so a null or empty name reaches the handler unchanged.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent extends CHtmlAmlElementPathHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent";

	String oCHtmlName;

	public CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent() {
		this.setEventName(EVENT_NAME);
	}

	public CHtmlAmlRemoveXmlCHtmlAttributeHandletEvent(AmlPathInterface phCurrentAmlPath, CHtmlElement phCHtmlElement, String phCHtmlName) {
		// Chaining to this() sets the event name before the path, element and name are stored.
		this();
		setAmlPath(phCurrentAmlPath);
		setCHtmlElement(phCHtmlElement);
		setCHtmlName(phCHtmlName);
	}

	public void setCHtmlName(String phCHtmlName) {
		oCHtmlName = phCHtmlName;
	}

	/**
	 * Stays null after the no-argument constructor until setCHtmlName is called.
	 */
	public String getCHtmlName() {
		return oCHtmlName;
	}
}
