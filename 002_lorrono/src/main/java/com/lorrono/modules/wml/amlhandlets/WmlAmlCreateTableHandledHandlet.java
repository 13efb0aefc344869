/*
 * Resumes traversal after a table has been handled, by queuing a first-child event for it.
 * Relevance is a fixed 30 for WmlAmlCreateTableHandledHandletEvent, but only while
 * isCompleteDocument holds.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.modules.wml.amlhandlets.events.WmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.wml.handlets.WmlAmlPathHandlet;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateTableHandledHandlet extends WmlAmlPathHandlet
{
	public WmlAmlCreateTableHandledHandlet()
	{
	}

	public Vector getEvents()
	{
		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = new WmlEventDescriptor("WmlAmlCreateTableHandledHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	public long wmlAmlPathRelevance()
	{
		long currentWmlAmlPathRelevance = 0;
		// Unlike the default table handlet, this one scores nothing outside a complete document.
		if (WmlAmlElementUtils.isCompleteDocument(oHandlerManager))
		{
			if (oCurrentEvent instanceof WmlAmlCreateTableHandledHandletEvent)
			{
				currentWmlAmlPathRelevance = 30;
			}
		}
		return currentWmlAmlPathRelevance;
	}

	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof WmlAmlCreateTableHandledHandletEvent)
		{
			// a missing path is only logged; processing continues
			if (oCurrentAmlPath == null)
			{
				oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
			}
			// Uses the inherited oCurrentAmlPath rather than a path from the event, and queues
			// even a null path after the debug log.
			WmlAmlCreateFirstChildHandlerEvent event = new WmlAmlCreateFirstChildHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(event);
		}
	}
}
