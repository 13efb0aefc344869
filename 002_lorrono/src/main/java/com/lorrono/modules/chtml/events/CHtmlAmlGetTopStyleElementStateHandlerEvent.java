package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;

/**
Event class for retrieving the first StyleElement {@link XmlElementInterface} in the styles {@link XmlElementInterface} tree, for a particular {@link AmlPathInterface} (implicitly, this current {@link AmlPathInterface}). 
*/
public class CHtmlAmlGetTopStyleElementStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{


	/*****************************************************************************************************************************
	* Final String representing the CHtmlAmlGetTopStyleElementStateHandlerEvent name
	*/
	public static final String EVENT_NAME = "CHtmlAmlGetTopStyleElementStateHandlerEvent";


	/*****************************************************************************************************************************
	* Optional XmlElementInterface field, which will contain the XmlElementInterface to be returned by this event.
	*/
	XmlElementInterface oStyleXmlElement;


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlGetTopStyleElementStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath and the appropriate EventName
	*/
	public CHtmlAmlGetTopStyleElementStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


	/*****************************************************************************************************************************
	* sets the {@link XmlElementInterface} optional object on this event.
	* @param styleXmlElement	The {@link XmlElementInterface} returned by this event.
	*/
	public void setXmlElement(XmlElementInterface styleXmlElement)
	{
		// The setter is named setXmlElement but fills oStyleXmlElement. Null is accepted, and the
		// field's package access lets other classes in this package assign it directly.
		this.oStyleXmlElement = styleXmlElement;
	}


	/*****************************************************************************************************************************
	* @return	the style {@link XmlElementInterface} referenced by this event
	*/
	public XmlElementInterface getXmlElement()
	{
		// Returns null until setXmlElement has been called with a value. A caller has to treat
		// null as "no top style element set for this path".
		return(this.oStyleXmlElement);
	}


}
