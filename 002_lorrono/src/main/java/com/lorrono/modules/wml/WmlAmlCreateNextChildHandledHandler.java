/*
 * Closes the child creation chain. A next-child-handled event for a path posts a create element
 * event for that same path. WmlAmlCreateElementHandler then handles it and starts its own handled
 * event in turn.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Posts a create element event once the next child has been handled.
 */
public class WmlAmlCreateNextChildHandledHandler 
	extends
		WmlAmlPathHandler
{
	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextChildHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlPathRelevance()
	{

		long currentWmlAmlPathRelevance = 0;

		if (this.oCurrentEvent instanceof WmlAmlCreateNextChildHandledHandlerEvent)
		{

			currentWmlAmlPathRelevance = 20;

		}

		return currentWmlAmlPathRelevance;

	}

	public void handlePathEvent()
	{

		if (this.oCurrentEvent instanceof WmlAmlCreateNextChildHandledHandlerEvent)
		{

			// The create element event reuses the current path, so it targets the element this
			// chain step reached.
			WmlAmlCreateElementHandlerEvent createElementHandlerEvent = new WmlAmlCreateElementHandlerEvent(this.oCurrentAmlPath);

			this.oHandlerManager.postEvent(createElementHandlerEvent);

		}
	}

}
