/*
 * Starts the walk over an element's children: it builds a child path under the current path at
 * index -1 and queues a notice carrying that path, which the first-child-handled step turns into a
 * next-child request. Any failure is logged and no event is posted, so the children are not
 * rendered.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateFirstChildHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

import java.util.Vector;

public class CHtmlAmlCreateFirstChildHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateFirstChildHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateFirstChildHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateFirstChildHandlerEvent)
	{
		// Only a debug note; the lookup below still runs with the null path.
		if (oCurrentAmlPath == null) oHandlerLogger.logDebug("++++ CurrentAmlPath is null ");
		try
		{
			// Index -1 places the child path before any real child; the next-child step reads this
			// index back and asks for the one that follows it.
			AmlPathInterface childPath = AmlPathUtils.getChildPath(oHandlerManager, oCurrentAmlPath, -1);

			CHtmlAmlCreateFirstChildHandledHandlerEvent createFirstChildHandledEvent = new CHtmlAmlCreateFirstChildHandledHandlerEvent(childPath);
			oHandlerManager.postEvent(createFirstChildHandledEvent);
		} 
		catch (Exception ex)
		{
			oHandlerLogger.logError(ex);

			// Else we cannot render the children
		}
	}
}


}
