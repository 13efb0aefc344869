package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The remove all IHTMLTextElements state event<BR>
 **/

public class IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent";

	/** Constructor */
	public IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);
	}

	/** Constructor */
	public IHtmlAmlRemoveAllIHtmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath) {

		// The name is set by this(), the path after it; the class adds no fields of its own.
		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

}
