package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event used to answer Insufficient Memory Exceptions about the remaining available memory (in decks/cards).
*/
public class CHtmlAmlIsSufficientMemoryHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlIsSufficientMemoryHandlerEvent";

	/*****************************************************************************************************************************
	* Boolean indicating whether the associated {@link AmlPathInterface} has sufficient memory
	*
	*/
	private boolean bIsSufficient;

	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlIsSufficientMemoryHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
		
		// default value of a event is = true
		this.bIsSufficient = true;
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath and the appropriate EventName
	*
	* @param	currentAmlPath	The current {@link AmlPathInterface}
	*/
	public CHtmlAmlIsSufficientMemoryHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


	/*****************************************************************************************************************************
	* method to change the state of this event
	*
	* @param	isSufficient	The sufficiency of the memory of the current {@link AmlPathInterface}
	*/
	public void setSufficient(boolean isSufficient)
	{
		// Overwrites the constructor's default of true. Unlike the persistence events, the default
		// here is true, so insufficiency is reported only after setSufficient(false).
		this.bIsSufficient = isSufficient;
	}


	/*****************************************************************************************************************************
	* returns the state of this event
	* @return This returns true, if the memory is sufficient. Otherwise this will return false
	*/
	public boolean isSufficient()
	{
		// True for a new event, under either constructor, until setSufficient(false) is called.
		return(this.bIsSufficient);
	}



}
