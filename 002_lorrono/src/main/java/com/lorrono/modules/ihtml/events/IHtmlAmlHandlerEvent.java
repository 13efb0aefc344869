package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.events.HandlerEvent;
import com.lorrono.modules.ihtml.interfaces.IHtmlAmlHandlerEventInterface;

/**
 * Base class for IHTML specific handler events.
 **/
public class IHtmlAmlHandlerEvent extends HandlerEvent implements IHtmlAmlHandlerEventInterface {
	// public data
	public static final String EVENT_NAME = "IHtmlAmlHandlerEvent";

	/**
	 * Constructor.
	 **/
	public IHtmlAmlHandlerEvent() {
		// HandlerEvent's constructor runs first, so this call replaces its name; every subclass
		// repeats the pattern to replace this one.
		super();

		// record the name of the event
		setEventName(EVENT_NAME);
	}
}
