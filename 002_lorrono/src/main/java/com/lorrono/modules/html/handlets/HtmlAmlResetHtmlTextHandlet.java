package com.lorrono.modules.html.handlets;

import com.lorrono.html.exceptions.HtmlTextCannotBeResetException;
import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.handlets.events.HtmlAmlResetHtmlTextHandletEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * Resets the text of the element carried by the event, acting on the element directly rather than
 * through an element path.
 */
public class HtmlAmlResetHtmlTextHandlet
extends HtmlAmlHandlet
{

/*
// Attributes
*/

	protected HtmlElement oHtmlElement;

/*
// Events
*/

	public Vector getEvents()
	{
	// Create something to return
		Vector events = new Vector();

	// Add an Event
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlResetHtmlTextHandletEvent");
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

		if(oCurrentEvent instanceof HtmlAmlResetHtmlTextHandletEvent)
		{
		// permit the handler
			currentHtmlAmlRelevance = 20;

		// cast the event to the correct type
			HtmlAmlResetHtmlTextHandletEvent setHtmlTextEvent = (HtmlAmlResetHtmlTextHandletEvent)oCurrentEvent;

		// set it as current
			this.oHtmlElement = setHtmlTextEvent.getHtmlElement();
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
		if(oCurrentEvent instanceof HtmlAmlResetHtmlTextHandletEvent)
		{
		// reset the text
			try
			{
				// The element was captured in htmlAmlRelevance, so relevance must run first. A
				// refused reset is wrapped in HandlerError so the poster sees it.
				this.oHtmlElement.resetText();
			}
			catch(HtmlTextCannotBeResetException we)
			{
				throw new HandlerError(we);
			}
		}
	}

}
