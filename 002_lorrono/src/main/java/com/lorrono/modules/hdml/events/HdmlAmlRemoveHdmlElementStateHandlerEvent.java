/*
 * State event for removing one HDML element; the element is kept in a private field here and the
 * path is handed to the inherited setAmlPath.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveHdmlElementStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlRemoveHdmlElementStateHandlerEvent";

	public HdmlAmlRemoveHdmlElementStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveHdmlElementStateHandlerEvent(AmlPathInterface currentAmlPath, HdmlElement hdmlElement)
	{
		this();
		setAmlPath(currentAmlPath);
		setHdmlElement(hdmlElement);
	}

	/**
	 * Null when the no-argument constructor is used and setHdmlElement is never called.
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
