package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event class for retrieving the top {@link CHtmlElement} for a particular Aml Path. 
*/

public class CHtmlAmlGetTopCHtmlElementStateHandlerEvent
	extends CHtmlAmlStateHandlerEvent

{


	/*****************************************************************************************************************************
	* Final String representing the CHtmlAmlGetTopCHtmlElementStateHandlerEvent name
	*/
	public static final String EVENT_NAME = "CHtmlAmlGetTopCHtmlElementStateHandlerEvent";


	/*****************************************************************************************************************************
	* Optional CHtmlElement field, which will contain the CHtmlElement to be returned by this event.
	*/
	CHtmlElement oCHtmlElement;


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlGetTopCHtmlElementStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath and the appropriate EventName
	*/
	public CHtmlAmlGetTopCHtmlElementStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


	/*****************************************************************************************************************************
	* sets the {@link CHtmlElement} optional object on this event.
	* @param chtmlElement	CHtmlElement object set on this Event
	* 
	*/
	public void setCHtmlElement(CHtmlElement chtmlElement)

	{

		// Stores the reference as passed, and null is accepted. oCHtmlElement has package access,
		// so classes in this package can also set it directly, bypassing this method.
		this.oCHtmlElement = chtmlElement;

	}


	/*****************************************************************************************************************************
	* returns the CHtmlElement object as set onto this event
	* @return	The CHtmlElement object referenced by this event
	*/
	public CHtmlElement getCHtmlElement()

	{

		// Returns null until setCHtmlElement has been called with a value, so callers must be
		// ready for a null top element.
		return(this.oCHtmlElement);

	}


}
