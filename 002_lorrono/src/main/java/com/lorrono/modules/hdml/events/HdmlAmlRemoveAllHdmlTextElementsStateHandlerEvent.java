/*
 * State event for removing all HDML text elements, adding nothing but EVENT_NAME and a constructor
 * that passes the path on to the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent";

	public HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveAllHdmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
		setAmlPath(currentAmlPath);
	}

}
