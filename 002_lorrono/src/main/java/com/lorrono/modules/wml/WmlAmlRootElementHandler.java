/*
 * Holds a single root AML element for later lookups. A set event stores the current element in
 * oRootAmlElement, and a get event writes the stored element back into the event object, so the
 * poster reads the answer from the event after it has been handled. getEvents registers both event
 * names.
 */
package com.lorrono.modules.wml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.wml.events.WmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlRootElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handles setting and getting the root element.
 */
public class WmlAmlRootElementHandler extends WmlAmlElementHandler
{

	/**
	 * Stays null until a set event arrives, so a get event before that writes null into the event.
	 */
	protected AxmlElement oRootAmlElement;

	public WmlAmlRootElementHandler()
	{

	}//end constructor

	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor;

		//register events based on relevance
		////wmlRelevance
			//is the event specified?
		eventDescriptor = new WmlEventDescriptor( "WmlAmlSetRootElementHandlerEvent" );
		events.addElement(eventDescriptor);
		eventDescriptor = new WmlEventDescriptor( "WmlAmlGetRootElementHandlerEvent" );
		events.addElement(eventDescriptor);

		return events;

	}//end getEvents

	public long wmlAmlElementRelevance()
	{

		long currentWmlAmlElementRelevance = 0;

		// Scores HIGH_RELEVANCE, which is 10 * 2 = 20, for any WmlAmlRootElementHandlerEvent and
		// zero for any other event.
		if( oCurrentEvent instanceof WmlAmlRootElementHandlerEvent )
		{

			////wmlRelevance
			////amlID relevance
			currentWmlAmlElementRelevance = HIGH_RELEVANCE;

		}//end if

		return currentWmlAmlElementRelevance;

	}//end wmlAmlElementRelevance

		public void handleElementEventNow() throws HandlerError
		{

		if( oCurrentEvent instanceof WmlAmlSetRootElementHandlerEvent )
		{

			oRootAmlElement = oCurrentAmlElement;

		}
		else if( oCurrentEvent instanceof WmlAmlGetRootElementHandlerEvent )
		{

			// The result goes back through the event itself, because this method returns nothing.
			WmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = (WmlAmlGetRootElementHandlerEvent) oCurrentEvent;
			getRootElementHandlerEvent.setAmlElement( oRootAmlElement );

		}//end if

	}//end handleElementEventNow

}//end WmlAmlRootElementHandler
