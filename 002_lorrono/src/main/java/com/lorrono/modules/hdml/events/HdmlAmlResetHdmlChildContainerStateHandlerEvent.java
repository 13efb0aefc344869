/*
 * State event for resetting the HDML child container, with no fields of its own; the path
 * constructor passes its argument to the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlResetHdmlChildContainerStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlResetHdmlChildContainerStateHandlerEvent";

	public HdmlAmlResetHdmlChildContainerStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlResetHdmlChildContainerStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
		setAmlPath(currentAmlPath);
	}

}
