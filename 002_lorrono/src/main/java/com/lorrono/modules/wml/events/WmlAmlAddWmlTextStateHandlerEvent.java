/*
 * State event for a WML text element at an AML path. Its two-argument constructor chains to the
 * no-argument one for the event name and then stores the path and the element.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

/**
* The WmlAmlAddWmlTextStateHandlerEvent class.
*/

public class WmlAmlAddWmlTextStateHandlerEvent extends WmlAmlStateHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlAddWmlTextStateHandlerEvent";

	public WmlAmlAddWmlTextStateHandlerEvent(AmlPathInterface oAmlPath, WmlElement oWmlElement)
	{

		this();

		this.setAmlPath(oAmlPath);
		this.setWmlElement(oWmlElement);
	}

	public WmlAmlAddWmlTextStateHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	/**
	 * Null until the constructor or setWmlElement assigns a value.
	 */
	WmlElement oWmlElement;
	public void setWmlElement(WmlElement oWmlElement)
	{
		this.oWmlElement = oWmlElement;
	}
	public WmlElement getWmlElement()
	{
		return oWmlElement;
	}
}
