/*
 * State event that names a WML element and one of its attribute names at an AML path. The
 * three-argument constructor chains to the no-argument one, which sets the event name, and then
 * stores the path, the element and the attribute name in that order.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.wml.interfaces.WmlElement;

/**
* The WmlAmlAddWmlAttributeStateHandlerEvent class.
*/

public class WmlAmlAddWmlAttributeStateHandlerEvent extends WmlAmlStateHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlAddWmlAttributeStateHandlerEvent";

	public WmlAmlAddWmlAttributeStateHandlerEvent(AmlPathInterface oAmlPath, WmlElement oWmlElement,
		String sWmlAttrName)
	{

		this();

		this.setAmlPath(oAmlPath);
		this.setWmlElement(oWmlElement);
		this.setWmlAttrName(sWmlAttrName);
	}

	public WmlAmlAddWmlAttributeStateHandlerEvent()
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

	/**
	 * Holds the attribute name exactly as given and is null when the event was built without
	 * arguments.
	 */
	String sWmlAttrName;
	public void setWmlAttrName(String sWmlAttrName)
	{

		this.sWmlAttrName = sWmlAttrName;
	}
	public String getWmlAttrName()
	{

		return sWmlAttrName;
	}

}
