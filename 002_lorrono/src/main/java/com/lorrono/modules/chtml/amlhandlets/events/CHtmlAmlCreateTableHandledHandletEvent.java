package com.lorrono.modules.chtml.amlhandlets.events;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
	Signals that the table for an AML path has been handled.
*/
public class CHtmlAmlCreateTableHandledHandletEvent
	extends CHtmlAmlPathHandletEvent {

	/**
		The name of this Event 
	*/
	public static final String EVENT_NAME = 
		"CHtmlAmlCreateTableHandledHandletEvent";


	/**
		Constructor
	*/
	public CHtmlAmlCreateTableHandledHandletEvent(
		AmlPathInterface amlPathInterface
		) {
		// The event name is set, then the AML path this signal refers to.
		this.setEventName(EVENT_NAME);
		this.setAmlPath(amlPathInterface);
	}
}
