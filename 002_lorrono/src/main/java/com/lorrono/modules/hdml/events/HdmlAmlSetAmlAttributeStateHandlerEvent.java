/*
 * State event for setting an attribute from an AML element onto an HDML element, carrying the
 * path, the AML name and element, and the HDML element and name.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetAmlAttributeStateHandlerEvent extends HdmlAmlStateHandlerEvent
{

	public  static final String EVENT_NAME =
		"HdmlAmlSetAmlAttributeStateHandlerEvent";

	public HdmlAmlSetAmlAttributeStateHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlSetAmlAttributeStateHandlerEvent
	(
		AmlPathInterface currentAmlPath,
		String amlName,
		AxmlElement amlElement,
		HdmlElement hdmlElement,
		String hdmlName
	)
	{
		// Runs first so the name is stamped before the five values are stored; the path goes to
		// the inherited setAmlPath and the rest to this class's fields.
		this();
		setAmlPath(currentAmlPath);
		setAmlName(amlName);
		setAmlElement(amlElement);
		setHdmlElement(hdmlElement);
		setHdmlName(hdmlName);
	}
	/**
	 * All four fields are package-private and null until set, so same-package code can reach them
	 * directly.
	 */
	String sAmlName = null;

	public void setAmlName(String amlName)
	{
		sAmlName = amlName;
		return;
	}

	public String getAmlName()
	{
		return sAmlName;
	}

	AxmlElement oAmlElement = null;

	public void setAmlElement(AxmlElement amlElement)
	{
		oAmlElement = amlElement;
		return;
	}

	public AxmlElement getAmlElement()
	{
		return oAmlElement;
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
