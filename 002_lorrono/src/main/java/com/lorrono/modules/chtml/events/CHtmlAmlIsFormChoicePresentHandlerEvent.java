/*
 * Adds only constructors to the inherited form-choice-present event; the path-taking one runs the
 * empty default constructor, then stores the path through the inherited setAmlPath.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.aml.events.AmlIsFormChoicePresentEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Declares no EVENT_NAME and never calls setEventName, so its event name is left to the
 * superclass.
 */
public class CHtmlAmlIsFormChoicePresentHandlerEvent extends AmlIsFormChoicePresentEvent 

{


	/*****************************************************************************************************************************
	* constructor
	*/
	public CHtmlAmlIsFormChoicePresentHandlerEvent()
	{
	}

	/*****************************************************************************************************************************
	* @param	currentAmlPath	The current {@link AmlPathInterface}
	*/
	public CHtmlAmlIsFormChoicePresentHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


}
