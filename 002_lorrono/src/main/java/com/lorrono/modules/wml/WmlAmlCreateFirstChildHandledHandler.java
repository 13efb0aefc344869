/*
 * Links the first-child step to the next-child step of the creation chain. A first-child-handled
 * event on a path leads to a create next child event on that same path. That path is the child
 * path that WmlAmlCreateFirstChildHandler placed in the handled event.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Posts a create next child event once the first child has been handled.
 */
public class WmlAmlCreateFirstChildHandledHandler 
	extends
		WmlAmlPathHandler
{

	public Vector getEvents()
	{
		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new WmlEventDescriptor("WmlAmlCreateFirstChildHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlPathRelevance()
	{
		long currentWmlAmlPathRelevance = 0;

		if (this.oCurrentEvent instanceof WmlAmlCreateFirstChildHandledHandlerEvent)
		{
			currentWmlAmlPathRelevance = 20;
		}

		return currentWmlAmlPathRelevance;

	}

	public void handlePathEvent()
	{
		if (this.oCurrentEvent instanceof WmlAmlCreateFirstChildHandledHandlerEvent)
		{

			// The event's path is passed on unchanged, so the next-child step starts from the
			// resolved child path.
			WmlAmlCreateNextChildHandlerEvent createNextChildEvent = new WmlAmlCreateNextChildHandlerEvent(this.oCurrentAmlPath);

			this.oHandlerManager.postEvent(createNextChildEvent);

		}
	}
}
