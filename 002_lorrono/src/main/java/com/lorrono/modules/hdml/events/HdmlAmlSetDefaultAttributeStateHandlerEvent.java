/*
 * State event for setting a default attribute on an HDML element, carrying the path, that element
 * and the HDML attribute name.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetDefaultAttributeStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlSetDefaultAttributeStateHandlerEvent";

	public HdmlAmlSetDefaultAttributeStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlSetDefaultAttributeStateHandlerEvent
	(
		AmlPathInterface currentAmlPath,
		HdmlElement hdmlElement,
		String hdmlName
	)
	{
		// Chains to the no-argument constructor for the name, then stores the path through the
		// inherited setAmlPath and the element and name here.
		this();
		setAmlPath(currentAmlPath);
		setHdmlElement(hdmlElement);
		setHdmlName(hdmlName);
	}

	/**
	 * Package-private, as is sHdmlName.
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

	String sHdmlName = null;

	public void setHdmlName(String hdmlName)
	{
		sHdmlName = hdmlName;
		return;
	}

	public String getHdmlName()
	{
		return sHdmlName;
	}

}
