/*
 * State event for removing the text of an HDML element, keeping that element here and passing the
 * path to the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveHdmlTextStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlRemoveHdmlTextStateHandlerEvent";

	public HdmlAmlRemoveHdmlTextStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveHdmlTextStateHandlerEvent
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
	 * Null until given, either by the two-argument constructor or by setHdmlElement.
	 */
	private HdmlElement oHdmlElement = null;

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
