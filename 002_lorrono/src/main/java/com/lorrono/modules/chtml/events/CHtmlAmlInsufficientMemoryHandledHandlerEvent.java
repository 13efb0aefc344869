package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event used to signal that insufficient memory errors caused by a particular Aml Path have been handled.
*/
public class CHtmlAmlInsufficientMemoryHandledHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlInsufficientMemoryHandledHandlerEvent";


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlInsufficientMemoryHandledHandlerEvent()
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
	public CHtmlAmlInsufficientMemoryHandledHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


}
