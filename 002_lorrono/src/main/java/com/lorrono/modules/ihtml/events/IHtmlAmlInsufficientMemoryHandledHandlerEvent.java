package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The insufficient memory handled event.<BR>
 **/

public class IHtmlAmlInsufficientMemoryHandledHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlInsufficientMemoryHandledHandlerEvent";

	/** Constructor. */
	public IHtmlAmlInsufficientMemoryHandledHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);

	}

	/** Constructor. */
	public IHtmlAmlInsufficientMemoryHandledHandlerEvent(AmlPathInterface currentAmlPath) {

		// Delegates to the no-arg constructor so EVENT_NAME is set; the path goes into
		// IHtmlAmlPathMemoryHandlerEvent's own field.
		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

}
