/*
 * Starts child creation for the current AML path. It asks AmlPathUtils for a child path with index
 * -1 and posts a first-child-handled event carrying that child path. A null current path is only
 * logged at debug level, and the lookup still runs with it.
 */
package com.lorrono.modules.wml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.wml.events.WmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.wml.events.WmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Resolves the child path of the current AML path and posts a first child handled event.
 */
public class WmlAmlCreateFirstChildHandler 
	extends
		WmlAmlPathHandler
{

	public Vector getEvents()
	{
		Vector events = new Vector();
		WmlEventDescriptor eventDescriptor = null;

		eventDescriptor = new WmlEventDescriptor("WmlAmlCreateFirstChildHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	public long wmlAmlPathRelevance()
	{
		long currentWmlAmlPathRelevance = 0;

		if (this.oCurrentEvent instanceof WmlAmlCreateFirstChildHandlerEvent)
		{
			currentWmlAmlPathRelevance = 20;
		}

		return currentWmlAmlPathRelevance;

	}

	public void handlePathEvent()
	{
		if (this.oCurrentEvent instanceof WmlAmlCreateFirstChildHandlerEvent)
		{
			if (this.oCurrentAmlPath == null)
			{
				// Logged without checking debugEnabled, unlike the create element handler.
				this.oHandlerLogger.logDebug("++++ CurrentAmlPath is null ");
			}
			
			try
			{
				// The -1 index is passed to getChildPath exactly as given.
				AmlPathInterface childPath = AmlPathUtils.getChildPath(this.oHandlerManager, this.oCurrentAmlPath, -1);

				WmlAmlCreateFirstChildHandledHandlerEvent createFirstChildHandledEvent = new WmlAmlCreateFirstChildHandledHandlerEvent(childPath);

				this.oHandlerManager.postEvent(createFirstChildHandledEvent);

			} catch (Exception ex)
			{
				// A failed lookup or post is only logged, and no event is posted, so the chain
				// stops for this path.
				this.oHandlerLogger.logError(ex);
			}

		}

	}

}
