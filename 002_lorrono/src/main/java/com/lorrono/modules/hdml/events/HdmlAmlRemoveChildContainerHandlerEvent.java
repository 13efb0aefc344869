/*
 * Path event that also carries an HDML element; the path goes to the parent's field and the
 * element to this class.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveChildContainerHandlerEvent extends HdmlAmlPathHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlRemoveChildContainerHandlerEvent";

	public HdmlAmlRemoveChildContainerHandlerEvent()
	{
		// super() first sets the parent's name, then this call replaces it, so the event reports
		// this class's EVENT_NAME.
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveChildContainerHandlerEvent(AmlPathInterface amlPathIn, HdmlElement hdmlElementIn)
	{
		this();
		setAmlPath(amlPathIn);
		setHdmlElement(hdmlElementIn);
	}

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
