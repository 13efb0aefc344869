/*
 * Event that names a WML element to add as a child container at an AML path, with an optional
 * child index. Every constructor ends in the no-argument one, so the event name is set before any
 * field.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

/**
* The WmlAmlAddChildContainerHandlerEvent class.
*/

public class WmlAmlAddChildContainerHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlAddChildContainerHandlerEvent";

	public WmlAmlAddChildContainerHandlerEvent(AmlPathInterface oAmlPath, WmlElement oWmlElement)
	{

		// Passes -1, the same value the index field starts at, so this short form leaves the index
		// at its default.
		this(oAmlPath, oWmlElement, -1);
	}

	public WmlAmlAddChildContainerHandlerEvent(AmlPathInterface oAmlPath, WmlElement oWmlElement, int iChildIndex)
	{

		// Runs the no-argument constructor first so the name is set before the payload is stored.
		this();

		this.setAmlPath(oAmlPath);
		this.setWmlElement(oWmlElement);
		this.setChildIndex(iChildIndex);
	}

	public WmlAmlAddChildContainerHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	WmlElement oWmlElement;
	public void setWmlElement(WmlElement oWmlElement)
	{
		this.oWmlElement = oWmlElement;
	}
	public WmlElement getWmlElement()
	{
		return oWmlElement;
	}

	int iChildIndex = -1;
	public void setChildIndex(int iChildIndex)
	{
		this.iChildIndex = iChildIndex;
	}
	public int getChildIndex()
	{
		return iChildIndex;
	}

}
