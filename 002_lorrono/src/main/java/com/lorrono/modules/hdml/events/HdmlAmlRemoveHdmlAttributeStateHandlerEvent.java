/*
 * State event for removing one named attribute from an HDML element, holding the path, the element
 * and the attribute name; the three-argument constructor sets all three after stamping EVENT_NAME.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlRemoveHdmlAttributeStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlRemoveHdmlAttributeStateHandlerEvent";

	public HdmlAmlRemoveHdmlAttributeStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlRemoveHdmlAttributeStateHandlerEvent
	(
		AmlPathInterface currentAmlPath,
		HdmlElement hdmlElement,
		String hdmlAttrName
	)
	{
		this();
		setAmlPath(currentAmlPath);
		setHdmlElement(hdmlElement);
		setHdmlAttrName(hdmlAttrName);
	}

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

	private String sHdmlAttrName = null;

	public void setHdmlAttrName(String sHdmlAttrName)
	{
		// The parameter shadows the field, so this. is needed; without it the assignment would
		// change only the parameter and the field would stay null.
		this.sHdmlAttrName = sHdmlAttrName;
		return;
	}

	public String getHdmlAttrName()
	{
		return sHdmlAttrName;
	}

}
