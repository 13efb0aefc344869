package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * get the Top IHTMLElement state event<BR>
 **/

public class IHtmlAmlGetTopIHtmlElementStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlGetTopIHtmlElementStateHandlerEvent";

	// member data
	IHtmlElement oIHtmlElement;

	/** Constructor */
	public IHtmlAmlGetTopIHtmlElementStateHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);

	}

	/** Constructor */
	public IHtmlAmlGetTopIHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath) {

		this();

		// set the current path
		setAmlPath(currentAmlPath);

	}

	/**
	 * Result slot for the top IHTML element, null until set. The field has package access, so
	 * classes in this package can also write it directly.
	 */
	public void setIHtmlElement(IHtmlElement ihtmlElement) {

	    oIHtmlElement = ihtmlElement;
	}

	/**
	 * Null if nothing was set.
	 */
	public IHtmlElement getIHtmlElement() {
	    return oIHtmlElement;
	}

}
