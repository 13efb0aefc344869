/*
 * State event for removing the attributes of one HDML element; it holds the element here while the
 * path goes through the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveHdmlAttributesStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlRemoveHdmlAttributesStateHandlerEvent";

	public HdmlAmlRemoveHdmlAttributesStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveHdmlAttributesStateHandlerEvent
	(
		AmlPathInterface currentAmlPath,
		HdmlElement hdmlElement
	)
	{
		this();
		setAmlPath(currentAmlPath);
		setHdmlElement(hdmlElement);
	}

	/**
	 * Package-private, so classes in this package can read or set it without the accessors; null
	 * until set.
	 */
	HdmlElement oHdmlElement = null;

	public void setHdmlElement(HdmlElement hdmlElement)
	{
		oHdmlElement = hdmlElement;
		return;
	}

	public HdmlElement getHdmlElement()
	{
		return oHdmlElement;
	}

}
