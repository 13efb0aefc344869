package com.lorrono.modules.ihtml.events;

/**
 * <P>IHtmlAmlLinkPageHandlerEvent.java - an IHTML specific event handler event.<BR>
 **/

public class IHtmlAmlLinkPageHandlerEvent extends IHtmlAmlHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlLinkPageHandlerEvent";

	/**
	 * Carries no data beyond the event name.
	 */
	public IHtmlAmlLinkPageHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);
	}

}
