/*
 * State event for removing all HDML attributes; it adds no fields, only sets EVENT_NAME and passes
 * any path to the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent";

	public HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveAllHdmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
		setAmlPath(currentAmlPath);
	}

}
