package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
Event used to answer InsufficientMemoryExceptions about removing the associated {@link AmlPathInterface}'s content's memory usage.
*/
public class CHtmlAmlRemoveCurrentMemoryHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlRemoveCurrentMemoryHandlerEvent";

	/*****************************************************************************************************************************
	* long variable specifying the memory (in bytes) to be removed for this {@link AmlPathInterface}'s content
	*/
	private long lMemory;

	/*****************************************************************************************************************************
	* constructor
	* sets the EventName.
	* The AmlPath has to be set separately, by using setAmlPath()
	*/
	public CHtmlAmlRemoveCurrentMemoryHandlerEvent()
	{
		// set the EventName
		this.setEventName(EVENT_NAME);
	}


	/*****************************************************************************************************************************
	* constructor
	* sets the AmlPath, the memory and the appropriate EventName
	*
	* @param	currentAmlPath	The current {@link AmlPathInterface}
	* @param	memory	The memory (in bytes) to be removed
	*/
	public CHtmlAmlRemoveCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath, long memory)
	{
		// call default constructor (will set EventName)
		this();

		// set the AmlPath
		this.setAmlPath(currentAmlPath);

		// Stored without a range check, so zero or negative byte counts are kept as given.
		this.setMemory(memory);
	}


	/*****************************************************************************************************************************
	* method to set the this event's memory value
	*/
	public void setMemory(long memory)
	{
		// Plain overwrite, so the last call wins. Any long is accepted, including zero and
		// negative values.
		this.lMemory = memory;
	}


	/*****************************************************************************************************************************
	* @return This returns the memory value (in bytes) set on this event
	*/
	public long getMemory()
	{
		// Returns 0 if the no-argument constructor was used and setMemory was never called,
		// because a long field defaults to zero.
		return(this.lMemory);
	}



}
