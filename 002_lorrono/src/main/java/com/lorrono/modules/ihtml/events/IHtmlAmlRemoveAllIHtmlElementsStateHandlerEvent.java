package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The remove all IHTMLElements state event<BR>
 **/
public class IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent";

	/** Constructor */
	public IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);

	}

	/** Constructor */
	public IHtmlAmlRemoveAllIHtmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath) {

		// Delegates for the event name, then stores the path; this class adds no fields.
		this();

		// set the current path
		setAmlPath(currentAmlPath);

	}

}
