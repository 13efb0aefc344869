package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlElementPathHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Start rendering an AML element from the root of the document.
 */
public class WmlAmlStartRenderingHandler extends WmlAmlElementHandler
{

	public WmlAmlStartRenderingHandler()
	{

	}//end constructor

	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor;

		//register events based on relevance
		////wmlRelevance
			//is the event specified?
		eventDescriptor = new WmlEventDescriptor( "WmlAmlStartRenderingHandlerEvent" );
		events.addElement(eventDescriptor);

		return events;

	}//end getEvents

	public long wmlAmlElementRelevance()
	{

		long currentWmlAmlElementRelevance = 0;

		// Only this event type scores; any other event gets zero.
		if( oCurrentEvent instanceof WmlAmlStartRenderingHandlerEvent )
		{

			////wmlRelevance
			////amlID relevance
			currentWmlAmlElementRelevance = HIGH_RELEVANCE;

		}//end if

		return currentWmlAmlElementRelevance;

	}//end wmlAmlElementRelevance

	/**
	 *	Begins rendering an AML element.
	 */
	public void handleElementEvent()
	{

		if( oCurrentEvent instanceof WmlAmlStartRenderingHandlerEvent )
		{

			WmlAmlElementPathHandlerEvent elementPathEvent = null;
			// Rendering starts by reposting the element as a path event; this handler renders
			// nothing itself, so the work falls to the handler of WmlAmlElementPathHandlerEvent.
			elementPathEvent = new WmlAmlElementPathHandlerEvent( oCurrentAmlElement );
			oHandlerManager.postEvent( elementPathEvent );

		}//end if

	}//end handleElementEvent

}//end WmlAmlStartRenderingHandler
