package com.lorrono.modules.chtml.handlets.events;

import com.lorrono.modules.chtml.events.CHtmlAmlStylePathHandlerEvent;

/**

	This defines the event to handle a specific AmlPath//Css content.
	Its used by handlets working with Aml paths and Style lists.

 */
public class CHtmlAmlStylePathHandletEvent extends CHtmlAmlStylePathHandlerEvent {
	static final public String EVENT_NAME = "CHtmlAmlStylePathHandletEvent";

	/**
	 * Subclass constructors call setEventName after this one runs, so this name stays only on
	 * direct instances.
	 */
	public CHtmlAmlStylePathHandletEvent() {
		setEventName(EVENT_NAME);
	}
}
