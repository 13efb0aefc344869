package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The insufficient memory event.<BR>
 **/

public class IHtmlAmlInsufficientMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlInsufficientMemoryHandlerEvent";

	/** Constructor. */
	public IHtmlAmlInsufficientMemoryHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);

	}

	/** Constructor. */
	public IHtmlAmlInsufficientMemoryHandlerEvent(AmlPathInterface currentAmlPath) {

		// this() sets the event name first; setAmlPath here is the memory-path version, not
		// IHtmlAmlPathHandlerEvent's.
		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

}
