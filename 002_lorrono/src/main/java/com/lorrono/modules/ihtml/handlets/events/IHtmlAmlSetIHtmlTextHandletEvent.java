package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;

/*
 * IHtmlAmlSetIHtmlTextHandletEvent
 * intended to contain information on a handlet event to setIHtmlText on the supplied
 * IHtmlElementInterface
 */

public class IHtmlAmlSetIHtmlTextHandletEvent extends IHtmlAmlElementHandletEvent {

	public static final String EVENT_NAME = "IHtmlAmlSetIHtmlTextHandletEvent";

	String sIHtmlText;

	public IHtmlAmlSetIHtmlTextHandletEvent() {
		super();
		// Called after super(), so this class's name replaces any name the parent constructor
		// assigns.
		setEventName(EVENT_NAME);
	}

	public IHtmlAmlSetIHtmlTextHandletEvent(IHtmlElement ihtmlElement, String ihtmlText) {
		// Element and text are stored as given; neither is checked for null.
		this();
		setIHtmlElement(ihtmlElement);
		setIHtmlText(ihtmlText);
	}

	public void setIHtmlText(String ihtmlText) {
		sIHtmlText = ihtmlText;
	}

	public String getIHtmlText() {
		return sIHtmlText;
	}

}
