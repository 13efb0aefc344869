package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event which indicates to the Aml State handler to remove all CHTML attributes from a particular {@link CHtmlElement}, for a particular {@link AmlPathInterface}.
*/
public class CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String representing the HandlerEvent name
	*/
	public static final String EVENT_NAME = "CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent";

	/*****************************************************************************************************************************
	* Optional CHtmlElement field, which will contain the CHtmlElement from which the CHTML specific attributes will be removed.
	*/
	CHtmlElement oCHtmlElement;

	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath and CHtmlElement have to be set separately, by using setAmlPath() and setCHtmlElement()
	*/
	public CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}

	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath, the CHtmlElement and the appropriate EventName
	*
	* @param	currentAmlPath	The {@link AmlPathInterface} from which the attributes will be removed
	* @param	chtmlElement	The {@link CHtmlElement} from which the attributes will be removed
	*/
	public CHtmlAmlRemoveCHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath, 
		CHtmlElement chtmlElement)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath and the CHtmlElement
		this.setAmlPath(currentAmlPath);
		// Null is passed through unchanged, since the element is optional.
		this.setCHtmlElement(chtmlElement);
	}


	/*****************************************************************************************************************************
	* sets the {@link CHtmlElement} optional object on this event.
	* @param chtmlElement	CHtmlElement object set on this Event
	* 
	*/
	public void setCHtmlElement(CHtmlElement chtmlElement)
	{
		// Stores the reference as passed, and null is accepted. oCHtmlElement has package access,
		// so classes in this package can also set it without calling this method.
		this.oCHtmlElement = chtmlElement;
	}


	/*****************************************************************************************************************************
	* returns the CHtmlElement object as set onto this event
	* @return	The CHtmlElement object referenced by this event
	*/
	public CHtmlElement getCHtmlElement()
	{
		// Returns null unless an element was set, either by the two-argument constructor or by
		// setCHtmlElement. Callers must handle null.
		return(this.oCHtmlElement);
	}

}
