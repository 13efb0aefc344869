/*
 * Event that pairs an AML path with an integer index. The no-argument constructor only sets the
 * event name, and the other constructor chains to it before storing both values.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlAddCreatedIndexHandlerEvent class.
*/

public class WmlAmlAddCreatedIndexHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlAddCreatedIndexHandlerEvent";

	public WmlAmlAddCreatedIndexHandlerEvent(AmlPathInterface oAmlPath, int iIndex)
	{

		this();

		this.setAmlPath(oAmlPath);
		this.setIndex(iIndex);
	}

	public WmlAmlAddCreatedIndexHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	/**
	 * Starts at -1, so an event built without arguments returns -1 from getIndex.
	 */
	int iIndex = -1;
	public void setIndex(int iIndex)
	{

		this.iIndex = iIndex;
	}
	public int getIndex()
	{

		return iIndex;
	}

}
