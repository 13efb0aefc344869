package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

/**
 * This class is a CHtml version of the CHtmlAmlCreateElementHandledHandler
 *
 */
public class CHtmlAmlCreateElementHandledHandler extends CHtmlAmlPathHandler
{

	public Vector getEvents()
	{
		// Create and add the new Events.

		Vector events = new Vector();

		// Add handled Events.

		CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateElementHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}





	/**
	 * Claims only CreateElementHandled events, at a fixed relevance of 20.
	 */
	public long chtmlAmlPathRelevance()
	{
		long currentCHtmlAmlPathRelevance = 0;


		// Checks for CreateElementHandledHandlerEvent.

		if(oCurrentEvent instanceof CHtmlAmlCreateElementHandledHandlerEvent)
		{
			currentCHtmlAmlPathRelevance = 20;
		}

		return currentCHtmlAmlPathRelevance;
	}





	/**
	 * Uses postEvent rather than postEventNow, so the CreateState event for the same path runs as
	 * a separate event, not inside this call.
	 */
	public void handlePathEvent()
	{

		if(oCurrentEvent instanceof CHtmlAmlCreateElementHandledHandlerEvent)
		{

			// Post a CreateState event for the current path.

			CHtmlAmlCreateStateHandlerEvent createStateEvent =
										new CHtmlAmlCreateStateHandlerEvent(oCurrentAmlPath);


			// Post the event.

			oHandlerManager.postEvent(createStateEvent);

		}

	}

}
