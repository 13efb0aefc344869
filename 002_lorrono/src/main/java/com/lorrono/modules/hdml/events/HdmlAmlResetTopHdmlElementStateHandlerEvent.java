/*
 * State event for resetting the top HDML element, adding only EVENT_NAME and a constructor that
 * hands the path to the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlResetTopHdmlElementStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlResetTopHdmlElementStateHandlerEvent";

	public HdmlAmlResetTopHdmlElementStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlResetTopHdmlElementStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
		setAmlPath(currentAmlPath);
	}
}
