package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event which indicates to the CHtml Aml State handler to remove a particular {@link CHtmlElement}, from a particular {@link AmlPathInterface}.
*/
public class CHtmlAmlRemoveCHtmlElementStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String representing the HandlerEvent name
	*/
	public static final String EVENT_NAME = "CHtmlAmlRemoveCHtmlElementStateHandlerEvent";

	/*****************************************************************************************************************************
	* CHtmlElement field, which will contain the CHtmlElement to be removed by this event.
	*/
	private CHtmlElement oCHtmlElement;


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlRemoveCHtmlElementStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath, the CHtmlElement and the appropriate EventName
	*/
	public CHtmlAmlRemoveCHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath, 
		CHtmlElement chtmlElement)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath and the CHtmlElement
		this.setAmlPath(currentAmlPath);
		// Stored as given, with no check for null.
		this.setCHtmlElement(chtmlElement);
	}


	/*****************************************************************************************************************************
	* sets the {@link CHtmlElement} optional object on this event.
	* @param chtmlElement	CHtmlElement object set on this Event
	* 
	*/
	public void setCHtmlElement(CHtmlElement chtmlElement)
	{
		// A plain overwrite of the private field, so the last call wins. Null is accepted and
		// leaves the event naming no element.
		this.oCHtmlElement = chtmlElement;
	}


	/*****************************************************************************************************************************
	* returns the CHtmlElement object as set onto this event
	* @return	The CHtmlElement object referenced by this event
	*/
	public CHtmlElement getCHtmlElement()
	{
		// Returns null if the no-argument constructor was used and setCHtmlElement was never
		// called.
		return(this.oCHtmlElement);
	}

}
