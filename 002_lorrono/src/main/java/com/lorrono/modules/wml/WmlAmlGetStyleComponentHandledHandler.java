package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateElementHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handle the result of the GetStyleElement and put it through WML.
 */
public class WmlAmlGetStyleComponentHandledHandler extends WmlAmlStylePathHandler
{

	/**
	 * Forwards a resolved style element, with its AML path, to element creation.
	 */
	public WmlAmlGetStyleComponentHandledHandler()
	{

	}//end constructor

	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor;

		//register events based on relevance
		////wmlAmlStylePathRelevance
			//is the event specified?
		eventDescriptor = new WmlEventDescriptor( "WmlAmlGetStyleComponentHandledHandlerEvent" );
		events.addElement(eventDescriptor);

		return events;

	}//end getEvents

	public long wmlAmlStylePathRelevance()
	{

		long currentWmlAmlStylePathRelevance = 0;

		// Only this event type scores; any other event gets zero.
		if( oCurrentEvent instanceof WmlAmlGetStyleComponentHandledHandlerEvent )
		{

			////wmlAmlStylePathRelevance
				//Aml does not require Wml matching
			currentWmlAmlStylePathRelevance = HIGH_RELEVANCE;

		}//end if

		return currentWmlAmlStylePathRelevance;

	}//end wmlAmlStylePathRelevance

	public void handleStylePathEvent()
	{

		if( oCurrentEvent instanceof WmlAmlGetStyleComponentHandledHandlerEvent )
		{

			//pass onto generated handler
			WmlAmlCreateElementHandletEvent createElementEvent = null;
			// Both fields were filled by the base handlers from this same event just before this
			// method ran.
			createElementEvent = new WmlAmlCreateElementHandletEvent( oCurrentAmlPath, oStyleXmlElement );
			// This handler builds nothing itself; creation is left to whichever handler takes
			// WmlAmlCreateElementHandletEvent.
			oHandlerManager.postEvent( createElementEvent );

		}//end if

	}//end handleStylePathEvent

}//end WmlAmlGetStyleComponentHandledHandler
