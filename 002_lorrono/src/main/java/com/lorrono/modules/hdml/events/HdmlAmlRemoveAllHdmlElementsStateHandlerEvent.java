/*
 * State event for removing all HDML elements; its only additions are EVENT_NAME and a constructor
 * that hands the path to the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveAllHdmlElementsStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public static final String EVENT_NAME =
		"HdmlAmlRemoveAllHdmlElementsStateHandlerEvent";

	public HdmlAmlRemoveAllHdmlElementsStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveAllHdmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
		setAmlPath(currentAmlPath);
	}

}
