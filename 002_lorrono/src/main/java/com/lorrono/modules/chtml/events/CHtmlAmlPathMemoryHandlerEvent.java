package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Superclass for Events referencing the AmlPath during encountered MemoryError exception errors.
*/
public class CHtmlAmlPathMemoryHandlerEvent extends CHtmlAmlMemoryHandlerEvent
{
	/**
	An String constant for the Event name
	*/
	public static final String EVENT_NAME = "CHtmlAmlPathMemoryHandlerEvent";

	/**
	This is the AmlPath object referenced by this event.
	*/
	private AmlPathInterface oCurrentAmlPath;



	/**
	Default constructor setting the event name
	*/
	public CHtmlAmlPathMemoryHandlerEvent()
	{
		// set the event name for this event
		this.setEventName(EVENT_NAME);
	}


	/**
	Constructor setting the event name and the AMLPath
	*/
	public CHtmlAmlPathMemoryHandlerEvent(AmlPathInterface currentAmlPath)
	{
		// call the default constructor
		this();

		// set AmlPath
		this.setAmlPath(currentAmlPath);
	}


	/*****************************************************************************************************************************
	* sets/references a {@link AmlPathInterface} object on this event.
	* This is an AmlPathInterface object which contains the AmlPath for this event.
	* 
	* @param currentAmlPath	The {@link AmlPathInterface} object to add/set
	*/
	public	void	setAmlPath(AmlPathInterface currentAmlPath)
	{
		// Stores the reference as passed, and null is accepted. This field is separate from
		// CHtmlAmlPathHandlerEvent's path, because the memory events form their own branch under
		// CHtmlAmlMemoryHandlerEvent.
		this.oCurrentAmlPath = currentAmlPath;
	}


	/*****************************************************************************************************************************
	* returns a {@link AmlPathInterface} object as set onto this event
	* This is an AmlPathInterface object which contains the AmlPath for this event.
	* 
	* @return The {@link AmlPathInterface} object referenced by this event
	*/
	public		AmlPathInterface	getAmlPath()
	{
		// Returns null if the no-argument constructor was used and setAmlPath was never called.
		return(this.oCurrentAmlPath);
	}

}
