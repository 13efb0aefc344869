package com.lorrono.modules.ihtml.events;

/**
 * The base event for memory events.
 **/
public class IHtmlAmlMemoryHandlerEvent extends IHtmlAmlHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlMemoryHandlerEvent";

	/** Constructor */
	public IHtmlAmlMemoryHandlerEvent() {

		// Subclasses call setEventName after this, replacing this name with their own.
		super();

		// record the name of the event
		setEventName(EVENT_NAME);

	}

}
