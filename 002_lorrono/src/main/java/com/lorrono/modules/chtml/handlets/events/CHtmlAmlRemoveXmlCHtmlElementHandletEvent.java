/*
 * Carries an AML path, a parent CHtml element and a child element under EVENT_NAME. It matches the
 * non-path remove event but adds the path. The constructors and setters only assign fields and
 * never check them.
 */
package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlRemoveXmlCHtmlElementHandletEvent extends CHtmlAmlElementPathHandletEvent {
	static final public String EVENT_NAME = "CHtmlAmlRemoveXmlCHtmlElementHandletEvent";

	CHtmlElement oChildCHtmlElement;

	public CHtmlAmlRemoveXmlCHtmlElementHandletEvent() {
		setEventName(EVENT_NAME);
	}

	public CHtmlAmlRemoveXmlCHtmlElementHandletEvent(AmlPathInterface phCurrentAmlPath, CHtmlElement phCHtmlElement, CHtmlElement phChildCHtmlElement) {
		// this() sets the event name first; the later setters then fill in the path, parent and
		// child.
		this();
		setAmlPath(phCurrentAmlPath);
		setCHtmlElement(phCHtmlElement);
		setChildCHtmlElement(phChildCHtmlElement);
	}

	public void setChildCHtmlElement(CHtmlElement phChildCHtmlElement) {
		oChildCHtmlElement = phChildCHtmlElement;
	}

	/**
	 * Null unless the child was passed to the constructor or set afterwards.
	 */
	public CHtmlElement getChildCHtmlElement() {
		return oChildCHtmlElement;
	}
}
