package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event which indicates to the CHtml Aml State handler to remove all (CHTML, as opposed to style) attributes from the {@link CHtmlElement}s of a particular {@link AmlPathInterface}. These {@link CHtmlElement}s are retrieved implicitly from the {@link AmlPathInterface}.
*/
public class CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent extends CHtmlAmlStateHandlerEvent
{


	/*****************************************************************************************************************************
	* Final String representing the HandlerEvent name
	*/
	public static final String EVENT_NAME = "CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent";


	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath and the appropriate EventName
	*
	* @param	currentAmlPath	The {@link AmlPathInterface} from which the attributes will be removed
	*/
	public CHtmlAmlRemoveAllCHtmlAttributesStateHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}

}
