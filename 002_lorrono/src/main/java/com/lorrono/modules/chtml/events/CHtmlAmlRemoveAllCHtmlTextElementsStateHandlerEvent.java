package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Carries only the AmlPath and the event name. The text elements to remove are not fields of this
 * event; the path alone identifies them.
 */
public class CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String representing the HandlerEvent name
	*/
	public static final String EVENT_NAME = "CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent";


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath and the appropriate EventName
	*
	* @param	currentAmlPath	The current AmlPath where the text {@link CHtmlElement}s have to be removed
	*/
	public CHtmlAmlRemoveAllCHtmlTextElementsStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}

}
