package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

/**
Event to GET a {@link StyleIDInterface} object for the current {@link AmlPathInterface}, which is set implicitly to the current AMLPath.
*/
public class CHtmlAmlGetStyleIDStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlGetStyleIDStateHandlerEvent";

	/*****************************************************************************************************************************
	* An object implementing {@link StyleIDInterface}, representing the StyleID for the associated {@link AmlPathInterface}.
	* This is the returned object from this event.
	*/
	StyleIDInterface oStyleID;


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlGetStyleIDStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath and the appropriate EventName
	*
	* @param	currentAmlPath	The current {@link AmlPathInterface}
	*/
	public CHtmlAmlGetStyleIDStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


	/*****************************************************************************************************************************
	* sets a StyleIDInterface object on this event.
	* @param styleID	The {@link StyleIDInterface} object to add
	* 
	*/
	public void setStyleID(StyleIDInterface styleID)
	{
		// Stores the reference as passed, and null is accepted. oStyleID has package access, so
		// other classes in this package can also assign it without calling this setter.
		this.oStyleID = styleID;
	}


	/*****************************************************************************************************************************
	* returns the StyleIDInterface object as set onto this event
	* @return The {@link StyleIDInterface} object referenced by this event
	*/
	public StyleIDInterface getStyleID()
	{
		// Returns null until setStyleID has been called with a value, so a caller reading the
		// result must handle null as "no StyleID set for this path".
		return(this.oStyleID);
	}


}
