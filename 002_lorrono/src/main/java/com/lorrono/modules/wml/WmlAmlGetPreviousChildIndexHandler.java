package com.lorrono.modules.wml;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.events.WmlAmlGetPreviousChildIndexHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 *  Get the previous child index in the RDOM.
 */
public class WmlAmlGetPreviousChildIndexHandler extends WmlAmlPathHandler
{

	/**
	 * Sets the event's previous index to its current index minus one.
	 */
	public WmlAmlGetPreviousChildIndexHandler()
	{

	}//end constructor

	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor;

		//register events based on relevance
		////wmlAmlPathRelevance
			//is the event specified?
		eventDescriptor = new WmlEventDescriptor( "WmlAmlGetPreviousChildIndexHandlerEvent" );
		events.addElement(eventDescriptor);

		return events;

	}//end getEvents

	public long wmlAmlPathRelevance()
	{

		long currentWmlAmlPathRelevance = 0;

		// Only this event type scores; any other event gets zero, so this handler is never picked
		// for it.
		if( oCurrentEvent instanceof WmlAmlGetPreviousChildIndexHandlerEvent )
		{

			////wmlAmlPathRelevance
				//Aml does not require Wml matching
			currentWmlAmlPathRelevance = HIGH_RELEVANCE;

		}//end if

		return currentWmlAmlPathRelevance;

	}//end wmlAmlPathRelevance

	/**
	 *	Gets the previous child index based on the aml path
	 */
	public void handlePathEventNow() throws HandlerError
	{

		// The result is written back into the event object, not returned, so the poster reads it
		// from the event.
		if( oCurrentEvent instanceof WmlAmlGetPreviousChildIndexHandlerEvent )
		{

			WmlAmlGetPreviousChildIndexHandlerEvent getChildIndexEvent = (WmlAmlGetPreviousChildIndexHandlerEvent) oCurrentEvent;
			int currentIndex = getChildIndexEvent.getCurrentIndex();
			// One below the current index, e.g. 3 gives 2 and 0 gives -1.
			int previousIndex = (currentIndex - 1);

			//TODO: How can we range check? (not below zero, below maximum children)

			//now set into event
			getChildIndexEvent.setPreviousIndex( previousIndex );

		}//end if

	}//end handlePathEventNow

}//end WmlAmlGetPreviousChildIndexHandler
