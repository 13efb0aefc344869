package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * After set-text is handled, asks for the style element's first child to be created.
 */
public class HtmlAmlSetTextHandledHandlet
extends HtmlAmlStylePathHandlet
{

/*
// Events
*/

	public Vector getEvents()
	{
	// Create something to return
		Vector events = new Vector();

	// Add an Event
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetTextHandledHandletEvent");
			events.addElement(eventDescriptor);

	// Return something
		return events;
	}


/*
// Relevance
*/


	public long htmlAmlStylePathRelevance()
	{
		long currentHtmlAmlPathRelevance = 0;

		if(oCurrentEvent instanceof HtmlAmlSetTextHandledHandletEvent)
		{
		// permit the handler
			currentHtmlAmlPathRelevance = 20;
		}

		return(currentHtmlAmlPathRelevance);
	}


/*
// Response
*/

	public void handleStylePathEvent()
	{
	// only on the right one?
		if(oCurrentEvent instanceof HtmlAmlSetTextHandledHandletEvent)
		{
		// tell base that we have something. Send to first child
			HtmlAmlCreateFirstChildHandletEvent createFirstChildEvent = new HtmlAmlCreateFirstChildHandletEvent(oCurrentAmlPath,
																												oStyleXmlElement);
			// Posted asynchronously with the same path and style element that the handled event
			// carried.
			oHandlerManager.postEvent(createFirstChildEvent);
		}
	}

}
