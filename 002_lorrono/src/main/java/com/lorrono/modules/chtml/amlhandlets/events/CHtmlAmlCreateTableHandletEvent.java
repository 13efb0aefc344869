package com.lorrono.modules.chtml.amlhandlets.events;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlPathHandletEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
	Event to create a table for an AML path.
*/
public class CHtmlAmlCreateTableHandletEvent
	extends CHtmlAmlPathHandletEvent {

	/**
		The name of this Event 
	*/
	public static final String EVENT_NAME = 
		"CHtmlAmlCreateTableHandletEvent";


	/**
		Constructor
	*/
	public CHtmlAmlCreateTableHandletEvent(AmlPathInterface amlPathInterface) {
		// The event name is set, then the AML path the table is created for.
		this.setEventName(EVENT_NAME);
		this.setAmlPath(amlPathInterface);
	}

}
