/*
 * Event that carries an AML path and a WML element for a control menu. The two-argument
 * constructor chains to the no-argument one, which sets the event name, and then stores both
 * values.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

/**
* The WmlAmlAddControlMenuElementHandlerEvent class.
*/

public class WmlAmlAddControlMenuElementHandlerEvent extends WmlAmlPathHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlAddControlMenuElementHandlerEvent";

	public WmlAmlAddControlMenuElementHandlerEvent(AmlPathInterface oAmlPath, WmlElement oWmlElement)
	{

		this();

		this.setAmlPath(oAmlPath);
		this.setWmlElement(oWmlElement);
	}

	public WmlAmlAddControlMenuElementHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	/**
	 * Stays null when the no-argument constructor is used and the setter is never called.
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
