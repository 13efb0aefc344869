package com.lorrono.modules.html.handlets;

import com.lorrono.html.exceptions.HtmlTextCannotBeSetException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetHtmlTextHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * Sets text on the element carried by the event. Both the element and the text are captured during
 * relevance and used in handleEventNow.
 */
public class HtmlAmlSetHtmlTextHandlet
extends HtmlAmlHandlet
{

/*
// Attributes
*/

	protected String sHtmlText;
	protected HtmlElement oHtmlElement;

/*
// Events
*/

	public Vector getEvents()
	{
	// Create something to return
		Vector events = new Vector();

	// Add an Event
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetHtmlTextHandletEvent");
			events.addElement(eventDescriptor);

	// Return something
		return events;
	}


/*
// Relevance
*/


	public long htmlAmlRelevance()
	{
		long currentHtmlAmlRelevance = 0;

		if(oCurrentEvent instanceof HtmlAmlSetHtmlTextHandletEvent)
		{
		// permit the handler
			currentHtmlAmlRelevance = 20;

		// cast the event to the correct type
			HtmlAmlSetHtmlTextHandletEvent setHtmlTextEvent = (HtmlAmlSetHtmlTextHandletEvent)oCurrentEvent;

		// set it as current
			this.oHtmlElement = setHtmlTextEvent.getHtmlElement();
			this.sHtmlText = setHtmlTextEvent.getHtmlText();
		}

		return(currentHtmlAmlRelevance);
	}


/*
// Response
*/

	public void handleEventNow()
		throws HandlerError
	{
	// only on the right one
		if(oCurrentEvent instanceof HtmlAmlSetHtmlTextHandletEvent)
		{
		// set the text
			try
			{
				// Uses the fields from the latest relevance call for this event. A refused set is
				// wrapped in HandlerError so it reaches the poster.
				this.oHtmlElement.setText(sHtmlText);
			}
			catch(HtmlTextCannotBeSetException we)
			{
				throw new HandlerError(we);
			}
		}
	}

}
