/*
 * Moves the creation chain on once an element has been handled. A created-element-handled event
 * for a path leads to a create state event for that same path. getEvents lists only this event,
 * and wmlAmlPathRelevance gives it 20 while every other event scores 0.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.wml.events.WmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Posts a create state event once an element has been handled.
 */
public class WmlAmlCreateElementHandledHandler 
	extends
		WmlAmlPathHandler
{

	public Vector getEvents()
	{

		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new WmlEventDescriptor("WmlAmlCreateElementHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlPathRelevance()
	{

		long currentWmlAmlPathRelevance = 0;

		if (this.oCurrentEvent instanceof WmlAmlCreateElementHandledHandlerEvent)
		{

			currentWmlAmlPathRelevance = 20;

		}

		return currentWmlAmlPathRelevance;

	}

	public void handlePathEvent()
	{
		if (this.oCurrentEvent instanceof WmlAmlCreateElementHandledHandlerEvent)
		{

			// Reuses the current AML path unchanged for the next step.
			WmlAmlCreateStateHandlerEvent createStateEvent = new WmlAmlCreateStateHandlerEvent(this.oCurrentAmlPath);

			this.oHandlerManager.postEvent(createStateEvent);

		}
	}
}
