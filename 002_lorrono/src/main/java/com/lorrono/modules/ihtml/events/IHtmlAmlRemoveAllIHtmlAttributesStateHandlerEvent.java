package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The remove all IHTMLAttributes state event<BR>
 **/

public class IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent";

	/** Constructor */
	public IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);
	}

	/** Constructor */
	public IHtmlAmlRemoveAllIHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath) {

		// Runs the no-arg constructor first so the name is set; this class adds no fields of its
		// own.
		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

}
