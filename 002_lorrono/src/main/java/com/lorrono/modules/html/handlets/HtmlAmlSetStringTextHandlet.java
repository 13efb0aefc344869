package com.lorrono.modules.html.handlets;

import com.lorrono.html.interfaces.HtmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetTextHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlSetXmlHtmlTextHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlXmlHtmlElementHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlMemoryUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.styles.interfaces.XmlTextInterface;

import java.util.Vector;

/**
 * Handles set-text events for style elements that carry text. It answers at relevance 20, above
 * the 10 that HtmlAmlSetTextHandlet gives the same event; elements without text get 0 here.
 */
public class HtmlAmlSetStringTextHandlet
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
		// cast the event to the correct type
			HtmlAmlSetTextHandletEvent setTextEvent = (HtmlAmlSetTextHandletEvent)oCurrentEvent;

		// get it as the right type
			XmlElementInterface styleXmlElement = setTextEvent.getXmlElement();

		// get the text
			XmlTextInterface xmlText = styleXmlElement.getXmlText();

		// do we have some
			if(xmlText != null)
			{
			// permit the handler
				currentHtmlAmlStylePathRelevance = 20;
			}
		}

		return(currentHtmlAmlStylePathRelevance);
	}


/*
// Response
*/

	public void handleStylePathEvent()
	{
	// only on the right one
		if(oCurrentEvent instanceof HtmlAmlSetTextHandletEvent)
		{
		// Should we report to the cache??
			boolean memoryError = false;
		// Create an Element to use
			HtmlElement htmlElement = null;

		// handle any insufficient memory
			try
			{
			// get the text
				XmlTextInterface xmlText = oStyleXmlElement.getXmlText();

			// Get the Target HtmlElement
				HtmlAmlXmlHtmlElementHandletEvent getHtmlElementEvent = new HtmlAmlXmlHtmlElementHandletEvent("Get",
																												oCurrentAmlPath,
																												oStyleXmlElement);
				// The synchronous "Get" fills the target element into the event itself, so it is
				// read back right after posting.
				oHandlerManager.postEventNow(getHtmlElementEvent);
			// get it from the event
				htmlElement = getHtmlElementEvent.getHtmlElement();

			// get the text as a String
				String text = xmlText.getText();

			// create the directed set xml html text
				HtmlAmlSetXmlHtmlTextHandletEvent setXmlHtmlTextEvent = new HtmlAmlSetXmlHtmlTextHandletEvent(oCurrentAmlPath,
																																htmlElement,
																																text);
					oHandlerManager.postEventNow(setXmlHtmlTextEvent);
			}
			catch(HandlerError he)
			{
			// get the exception
				Exception ex = he.getException();

				// Only an insufficient-memory failure can set memoryError, and only when the path
				// is cacheable or the lookup fails. Any other HandlerError, or any other exception
				// (which is logged), still reports the text as handled.
				if(ex instanceof com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException)
				{
				// get the result from the cache
					try
					{
						memoryError = HtmlAmlMemoryUtils.isCacheable(oHandlerManager,oCurrentAmlPath);
					}
				// a failed lookup counts as a memory error
					catch(HandlerError hhe)
					{
						memoryError = true;
					}
				}
			}
			catch(Exception e)
			{
				oHandlerLogger.logError(e);
			}

		// did we get one
			if(memoryError == true)
			{
			// tell base that we couldn't make it.
				HtmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent = new HtmlAmlInsufficientMemoryHandlerEvent(oCurrentAmlPath);
				// The outcome is posted asynchronously, after all the synchronous work above.
				oHandlerManager.postEvent(insufficientMemoryEvent);
			}
			else
			{
			// report that the text has been handled
				HtmlAmlSetTextHandledHandletEvent setTextHandledEvent = new HtmlAmlSetTextHandledHandletEvent(oCurrentAmlPath,
																												oStyleXmlElement);
				oHandlerManager.postEvent(setTextHandledEvent);
			}
		}
	}

}
