package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Extends CHtmlAmlPathHandlerEvent, not CHtmlAmlStateHandlerEvent like the other remove events.
 * The path is kept in CHtmlAmlPathHandlerEvent.
 */
public class CHtmlAmlRemoveChildContainerHandlerEvent extends CHtmlAmlPathHandlerEvent
{


	/*****************************************************************************************************************************
	* Final string containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlRemoveChildContainerHandlerEvent";


	/** 
	Argument - the CHtml container element to remove
	*/
	CHtmlElement oCHtmlElement;


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlRemoveChildContainerHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath and the appropriate EventName
	*
	* @param	currentAmlPath	The {@link AmlPathInterface} where the {@link CHtmlElement} is removed
	* @param	chtmlElement	The {@link CHtmlElement} to remove
	*/
	public CHtmlAmlRemoveChildContainerHandlerEvent(AmlPathInterface currentAmlPath, 
		CHtmlElement chtmlElement)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath and the element
		this.setAmlPath(currentAmlPath);
		// Stored as given, with no check for null.
		this.setCHtmlElement(chtmlElement);
	}


	/*****************************************************************************************************************************
	* sets the {@link CHtmlElement} optional object on this event.
	* @param chtmlElement	CHtmlElement object set on this Event
	*/
	public void setCHtmlElement(CHtmlElement chtmlElement)
	{
		// Stores the reference as passed. oCHtmlElement has package access, so classes in this
		// package can also set it directly.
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
