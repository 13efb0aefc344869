/*
 * State event for setting an HDML element as the child container; the element is held here and the
 * path is passed to the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetChildContainerStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlSetChildContainerStateHandlerEvent";

	public HdmlAmlSetChildContainerStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlSetChildContainerStateHandlerEvent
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
	 * Package-private and null until the two-argument constructor or setHdmlElement fills it.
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
