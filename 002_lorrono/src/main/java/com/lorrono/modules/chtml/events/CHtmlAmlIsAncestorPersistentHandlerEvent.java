package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event used to find out whether the parent of the current (descendant) AmlPath is persistent.
*/
public class CHtmlAmlIsAncestorPersistentHandlerEvent extends CHtmlAmlPathHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlIsAncestorPersistentHandlerEvent";

	/*****************************************************************************************************************************
	* Boolean indicating whether the associated {@link AmlPathInterface}'s parent(s) is/are persistent
	*
	*/
	private boolean bPersistent;

	/*****************************************************************************************************************************
	* constructor
	*/
	public CHtmlAmlIsAncestorPersistentHandlerEvent()
	{
		// Runs after the superclass constructors, so this name replaces the one
		// CHtmlAmlPathHandlerEvent set. The path constructor reaches this line through this(), so
		// both constructors end with this name.
		this.setEventName(EVENT_NAME);
		
		// default value of a event is = false
		this.setPersistent(false);
	}

	/*****************************************************************************************************************************
	* constructor
	*
	* @param	currentAmlPath	The descendant of the AmlPath which might be persistent
	*/
	public CHtmlAmlIsAncestorPersistentHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call the default constructor
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);
	}


	/*****************************************************************************************************************************
	* method to change the state of this event
	*
	* @param	persistent	The persistent state of the parent(s) of the associated {@link AmlPathInterface}
	*/
	public void setPersistent(boolean persistent)
	{
		// A plain overwrite, so the last call wins. The constructor's setPersistent(false) is the
		// value a caller sees if nothing else sets it.
		this.bPersistent = persistent;
	}


	/*****************************************************************************************************************************
	* returns the state of this event
	* @return This returns true, if the parents of the AmlPath are persistent. Otherwise this will return false
	*/
	public boolean isPersistent()
	{
		// False unless setPersistent(true) was called after construction.
		return(this.bPersistent);
	}



}
