package com.lorrono.modules.html.handlets;

import com.lorrono.html.exceptions.HtmlTextNotSetException;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveHtmlTextStateHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlResetHtmlTextHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlResetXmlHtmlTextHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * Path-level text reset. It posts the plain reset, clears the text state, and gives back the
 * memory the text held. The element is the one inherited from the path base class.
 */
public class HtmlAmlResetXmlHtmlTextHandlet
extends HtmlAmlElementPathHandlet
{

/*
// Events
*/

	public Vector getEvents()
	{
	// Create something to return
		Vector events = new Vector();

	// Add an Event
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlResetXmlHtmlTextHandletEvent");
			events.addElement(eventDescriptor);

	// Return something
		return events;
	}


/*
// Relevance
*/


	public long htmlAmlElementPathRelevance()
	{
		long currentHtmlAmlRelevance = 0;

		if(oCurrentEvent instanceof HtmlAmlResetXmlHtmlTextHandletEvent)
		{
		// permit the handler
			currentHtmlAmlRelevance = 20;

		// cast the event to the correct type
			HtmlAmlResetXmlHtmlTextHandletEvent setHtmlTextEvent = (HtmlAmlResetXmlHtmlTextHandletEvent)oCurrentEvent;
		}

		return(currentHtmlAmlRelevance);
	}


/*
// Response
*/

	public void handleElementPathEventNow()
		throws HandlerError
	{
	// only on the right one
		if(oCurrentEvent instanceof HtmlAmlResetXmlHtmlTextHandletEvent)
		{
		// remove the memory
			long removeMemory = 0;

		// if this is a presentation element, count the memory it frees
			if(HtmlAmlElementUtils.isPresentationElement(oHandlerManager,oHtmlElement) == true)
			{
				// Text that was never set counts as zero bytes, and the reset still goes ahead.
				try
				{
				// get the current text
					String contents = oHtmlElement.getText();
					removeMemory += contents.getBytes().length;
				}
				catch(HtmlTextNotSetException je){}
			}

		// create the event
			HtmlAmlResetHtmlTextHandletEvent resetHtmlTextEvent = new HtmlAmlResetHtmlTextHandletEvent(oHtmlElement);
		// send it
			oHandlerManager.postEventNow(resetHtmlTextEvent);

		// remove the state
			HtmlAmlRemoveHtmlTextStateHandlerEvent removeHtmlTextStateEvent = new HtmlAmlRemoveHtmlTextStateHandlerEvent(oCurrentAmlPath,
																															oHtmlElement);
			// Both events are posted synchronously. The element's text is reset first, then its
			// recorded state.
			oHandlerManager.postEventNow(removeHtmlTextStateEvent);

		// only if memory was freed
			if(removeMemory != 0)
			{
			// remove memory
				HtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new HtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath,
																																removeMemory);
				// A zero count posts nothing, so unset text or a non-presentation element leaves
				// the memory total unchanged.
				oHandlerManager.postEventNow(removeCurrentMemoryEvent);
			}

		// is this an insufficient memory condition?
			if(HtmlAmlElementUtils.isSufficientMemory(oHandlerManager,oCurrentAmlPath) == false)
			{
				// The check runs even when nothing was freed. The error is wrapped so callers can
				// test its exception type.
				throw new HandlerError(new com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException());
			}
		}
	}

}
