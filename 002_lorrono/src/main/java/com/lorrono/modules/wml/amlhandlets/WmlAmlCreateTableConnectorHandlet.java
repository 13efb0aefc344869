/*
 * Routes table elements to table creation when traversal finds no next element to create.
 * Relevance is 30 only when isCompleteDocument holds, the event is a
 * WmlAmlCreateNextElementNoneHandletEvent, and the element at its path is an AxmlTable. The path
 * is kept in oCurrentAmlPath for handlePathEvent. handlePathEvent queues a
 * WmlAmlCreateTableHandletEvent for a table, and otherwise a WmlAmlCreateFirstChildHandlerEvent
 * for the same path.
 */
package com.lorrono.modules.wml.amlhandlets;

import com.lorrono.axml.AxmlTable;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.wml.amlhandlets.events.WmlAmlCreateTableHandletEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.wml.handlets.WmlAmlPathHandlet;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateNextElementNoneHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

public class WmlAmlCreateTableConnectorHandlet extends WmlAmlPathHandlet
{
	public WmlAmlCreateTableConnectorHandlet()
	{
	}

	public Vector getEvents()
	{
		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = new WmlEventDescriptor("WmlAmlCreateNextElementNoneHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	public long wmlAmlPathRelevance()
	{
		long currentWmlAmlPathRelevance = 0;
		if (WmlAmlElementUtils.isCompleteDocument(oHandlerManager))
		{
			if (oCurrentEvent instanceof WmlAmlCreateNextElementNoneHandletEvent)
			{
				WmlAmlCreateNextElementNoneHandletEvent wmlAmlCreateNextElementNoneHandletEvent = (WmlAmlCreateNextElementNoneHandletEvent) oCurrentEvent;
				// Set before the type check, so the field holds the event's path even when the
				// score ends up 0.
				oCurrentAmlPath = wmlAmlCreateNextElementNoneHandletEvent.getAmlPath();
				try
				{
					if (oCurrentAmlPath != null)
					{
						AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
						if (axmlElement instanceof AxmlTable)
						{
							currentWmlAmlPathRelevance = 30;
						}
					}
				}
				catch (Exception ex)
				{
					// Lookup errors are logged and the score stays 0.
					oHandlerLogger.logError(ex);
				}
			}
		}
		return currentWmlAmlPathRelevance;
	}

	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof WmlAmlCreateNextElementNoneHandletEvent)
		{
			// a missing path is only logged; processing continues
			if (oCurrentAmlPath == null)
			{
				oHandlerLogger.logDebug("!!!CurrentAmlPath is null....");
			}
			try
			{
				AxmlElement axmlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);
				// The element type is checked again; any non-table element gets the first-child
				// event, so traversal descends into it directly.
				if (axmlElement instanceof AxmlTable)
				{
					WmlAmlCreateTableHandletEvent createTableEvent = new WmlAmlCreateTableHandletEvent(oCurrentAmlPath);
					oHandlerManager.postEvent(createTableEvent);
				}
				else
				{
					WmlAmlCreateFirstChildHandlerEvent event = new WmlAmlCreateFirstChildHandlerEvent(oCurrentAmlPath);
					oHandlerManager.postEvent(event);
				}
			}
			catch (Exception ex)
			{
				// On failure nothing is posted, so traversal does not continue from this path.
				oHandlerLogger.logError(ex);
			}
		}
	}
}
