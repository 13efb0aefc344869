/*
 * Path event for resetting text state; it adds no data to the path event and swaps in its own
 * EVENT_NAME after the parent's.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlResetTextStateHandlerEvent extends HdmlAmlPathHandlerEvent
{

	public  static final String				EVENT_NAME =
		"HdmlAmlResetTextStateHandlerEvent";

	public HdmlAmlResetTextStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlResetTextStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
        setAmlPath(currentAmlPath);
	}
}
