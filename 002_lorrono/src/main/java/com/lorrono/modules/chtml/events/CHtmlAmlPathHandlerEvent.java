package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
A CHtml handler event referencing an AmlPath.
*/
public class CHtmlAmlPathHandlerEvent extends CHtmlAmlHandlerEvent
{
	/**
	An String constant for the Event name
	*/
	public static final String EVENT_NAME = "CHtmlAmlPathHandlerEvent";

	/**
	This is the AmlPath object referenced by this event.
	*/
	private AmlPathInterface oCurrentAmlPath;



	/**
	Default constructor setting the event name
	*/
	public CHtmlAmlPathHandlerEvent()
	{
		// set the event name for this event
		this.setEventName(EVENT_NAME);
	}


	/**
	Constructor setting the event name and the AMLPath
	*/
	public CHtmlAmlPathHandlerEvent(AmlPathInterface currentAmlPath)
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
		// Stores the reference as passed, and null is accepted. Memory events do not extend this
		// class; CHtmlAmlPathMemoryHandlerEvent keeps its own separate path field.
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
