package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event used to find out whether the the current (descendant) AmlPath should be treated as Cached Choice form.
*/
public class CHtmlAmlIsCachedChoiceFormHandlerEvent extends CHtmlAmlPathHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlIsCachedChoiceFormHandlerEvent";

	/*****************************************************************************************************************************
	* Boolean indicating whether the descendant AmlPath should be treated as Cached Choice form
	*
	*/
	private boolean bCached;

	/*****************************************************************************************************************************
	* constructor
	*/
	public CHtmlAmlIsCachedChoiceFormHandlerEvent()
	{
		// Runs after the superclass constructors, so this name replaces the one
		// CHtmlAmlPathHandlerEvent set. The path constructor reaches this line through this(), so
		// the default below also applies there.
		this.setEventName(EVENT_NAME);
		
		// default value of a event is = false
		this.setCached(false);
	}

	/*****************************************************************************************************************************
	* constructor
	*
	* @param	currentAmlPath	The descendant of the AmlPath which might be cached choice form
	*/
	public CHtmlAmlIsCachedChoiceFormHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call the default constructor
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


	/*****************************************************************************************************************************
	* method to change the state of this event
	*
	* @param	cached	Whether the associated {@link AmlPathInterface} should be treated as Cached Choice form
	*/
	public void setCached(boolean cached)
	{
		// A plain overwrite, so the last call wins. The constructor's setCached(false) is what a
		// caller sees if nothing else sets it.
		this.bCached = cached;
	}


	/*****************************************************************************************************************************
	* returns the state of this event
	* @return This returns true, if the descendant AmlPath should be treated as Cached Choice form. Otherwise this will return false.
	*/
	public boolean isCached()
	{
		// False unless setCached(true) was called after construction.
		return(this.bCached);
	}



}
