package com.lorrono.modules.html.handlets;

import com.lorrono.modules.html.handlets.events.HtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetTextHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * Lower-relevance handler for set-text events. It sets no text and reports the text as handled
 * straight away.
 */
public class HtmlAmlSetTextHandlet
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
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetTextHandletEvent");
			events.addElement(eventDescriptor);

	// Return something
		return events;
	}


/*
// Relevance
*/


	public long htmlAmlStylePathRelevance()
	{
		long currentHtmlAmlStylePathRelevance = 0;

		if(oCurrentEvent instanceof HtmlAmlSetTextHandletEvent)
		{
		// permit the handler at a lower relevance
			currentHtmlAmlStylePathRelevance = 10;
		}

		return(currentHtmlAmlStylePathRelevance);
	}


/*
// Response
*/

	public void handleStylePathEvent()
	{
	// only on the right one?
		if(oCurrentEvent instanceof HtmlAmlSetTextHandletEvent)
		{
		// tell base that we have something
			HtmlAmlSetTextHandledHandletEvent setTextHandledEvent = new HtmlAmlSetTextHandledHandletEvent(oCurrentAmlPath,
																											oStyleXmlElement);
			// Posted asynchronously. HtmlAmlSetTextHandledHandlet then asks for the first child.
			oHandlerManager.postEvent(setTextHandledEvent);
		}
	}

}
