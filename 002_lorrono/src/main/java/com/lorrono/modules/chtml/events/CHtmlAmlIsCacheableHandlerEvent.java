package com.lorrono.modules.chtml.events;

import com.lorrono.modules.aml.events.AmlIsCacheableEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event to determine whether the associated {@link AmlPathInterface} is cacheable.
This class extends {@link AmlIsCacheableEvent} for the CHtml module.
*/
public class CHtmlAmlIsCacheableHandlerEvent extends AmlIsCacheableEvent
{

	/*****************************************************************************************************************************
	* no op constructor
	*/
	public CHtmlAmlIsCacheableHandlerEvent()
	{
	}

	/*****************************************************************************************************************************
	* constructor
	*
	* @param	currentAmlPath	The current {@link AmlPathInterface}
	*/
	public CHtmlAmlIsCacheableHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


}
