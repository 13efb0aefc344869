package com.lorrono.modules.html.handlets;

import com.lorrono.html.HtmlAttributes;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlRemoveCurrentMemoryHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRemoveHtmlAttributeStateHandlerEvent;
import com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveHtmlAttributeHandletEvent;
import com.lorrono.modules.html.handlets.events.HtmlAmlRemoveXmlHtmlAttributeHandletEvent;
import com.lorrono.modules.html.util.HtmlAmlElementUtils;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

/**
 * Handles a removal aimed at one attribute on the current element path. It removes the attribute,
 * drops its recorded state, and gives back the memory the attribute held.
 */
public class HtmlAmlRemoveXmlHtmlAttributeHandlet
extends HtmlAmlElementPathHandlet
{

/*
// Attributes
*/

	protected String sHtmlName;
	protected String sHtmlValue;

/*
// Events
*/

	public Vector getEvents()
	{
	// Create something to return
		Vector events = new Vector();

	// Add an Event
		HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlRemoveXmlHtmlAttributeHandletEvent");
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

		// Relevance 20 claims the event. The attribute name is stored here because the response
		// step reads this field, not the event.
		if(oCurrentEvent instanceof HtmlAmlRemoveXmlHtmlAttributeHandletEvent)
		{
		// permit the handler
			currentHtmlAmlRelevance = 20;

		// cast the event to the correct type
			HtmlAmlRemoveXmlHtmlAttributeHandletEvent removeAttributeEvent = (HtmlAmlRemoveXmlHtmlAttributeHandletEvent)oCurrentEvent;

		// set it as current
			this.sHtmlName = removeAttributeEvent.getHtmlName();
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
		if(oCurrentEvent instanceof HtmlAmlRemoveXmlHtmlAttributeHandletEvent)
		{
		// remove memory
			long removeMemory = 0;

		// if this is a presentation element, count the memory it frees
			if(HtmlAmlElementUtils.isPresentationElement(oHandlerManager,oHtmlElement) == true)
			{
			// get the value
				String value = oHtmlElement.getHtmlAttributeValue(sHtmlName);

			// get the contents
				String contents = HtmlAttributes.getContents(sHtmlName,value);
				// Memory is counted in bytes of the platform default encoding. It is read before
				// the removal is posted, while the value is still on the element. For example, 12
				// ASCII characters count as 12.
				removeMemory += contents.getBytes().length;
			}

		// create the event
			HtmlAmlRemoveHtmlAttributeHandletEvent removeHtmlAttributeEvent = new HtmlAmlRemoveHtmlAttributeHandletEvent(oHtmlElement,
																															sHtmlName);
		// send it
			oHandlerManager.postEventNow(removeHtmlAttributeEvent);

		// remove the state
			HtmlAmlRemoveHtmlAttributeStateHandlerEvent removeHtmlAttributeStateEvent = new HtmlAmlRemoveHtmlAttributeStateHandlerEvent(oCurrentAmlPath,
																															oHtmlElement,
																															sHtmlName);
			// Both events are posted synchronously. The element changes first, then its recorded
			// state.
			oHandlerManager.postEventNow(removeHtmlAttributeStateEvent);

		// only if memory was freed
			if(removeMemory != 0)
			{
			// remove memory
				HtmlAmlRemoveCurrentMemoryHandlerEvent removeCurrentMemoryEvent = new HtmlAmlRemoveCurrentMemoryHandlerEvent(oCurrentAmlPath,
																																removeMemory);
				// A zero count posts nothing, so a non-presentation element never changes the
				// memory total.
				oHandlerManager.postEventNow(removeCurrentMemoryEvent);
			}

		// is this an insufficient memory condition?
			if(HtmlAmlElementUtils.isSufficientMemory(oHandlerManager,oCurrentAmlPath) == false)
			{
				// The check runs even when nothing was freed. HtmlAmlSetStringTextHandlet looks
				// for this exception type inside the HandlerError.
				throw new HandlerError(new com.lorrono.modules.html.exceptions.HtmlAmlInsufficientMemoryException());
			}
		}
	}

}
