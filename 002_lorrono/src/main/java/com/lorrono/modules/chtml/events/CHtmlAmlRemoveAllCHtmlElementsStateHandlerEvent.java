package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Carries only the AmlPath and the event name. The elements to remove are not fields of this
 * event; they are identified by the path alone.
 */
public class CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{

	/*****************************************************************************************************************************
	* Final String representing the HandlerEvent name
	*/
	public static final String EVENT_NAME = "CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent";


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath and the appropriate EventName
	*
	* @param	currentAmlPath	The current AmlPath where the {@link CHtmlElement}s have to be removed
	*/
	public CHtmlAmlRemoveAllCHtmlElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}

}
