package com.lorrono.modules.chtml.events;

/**
Event used to answer Insufficient Memory Exceptions about whether the responder's deck is still sane.
*/
public class CHtmlAmlIsDeckSaneMemoryHandlerEvent extends CHtmlAmlMemoryHandlerEvent
{
	/*****************************************************************************************************************************
	* Final String containing the event name for this event
	*/
	public static final String EVENT_NAME = "CHtmlAmlIsDeckSaneMemoryHandlerEvent";

	/*****************************************************************************************************************************
	* Boolean indicating whether the deck is still sane
	* 
	*/
	private boolean bIsSane;

	/*****************************************************************************************************************************
	* constructor
	*/
	public CHtmlAmlIsDeckSaneMemoryHandlerEvent()
	{
		// There is no AmlPath here: this class extends CHtmlAmlMemoryHandlerEvent, which holds no
		// path. This name replaces the one set by that superclass.
		this.setEventName(EVENT_NAME);
		
		// default value of a event is = true
		this.bIsSane = true;
	}



	/*****************************************************************************************************************************
	* method to change the state of this event
	*
	* @param	isSane	The sanefulness of the decks
	*/
	public void setSane(boolean isSane)
	{
		// Overwrites the constructor's default of true.
		this.bIsSane = isSane;
	}


	/*****************************************************************************************************************************
	* returns the state of this event
	* @return This returns true, if the decks are still sane enough to continue. Otherwise this will return false
	*/
	public boolean isSane()
	{
		// Stays true unless setSane(false) was called.
		return(this.bIsSane);
	}



}
