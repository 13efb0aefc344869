/*
 * Sends a path whose children are finished back into the next-child step, which then looks for the
 * sibling after that path in its own parent; this is how the walk climbs one level and continues.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateNextElementHandledHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextElementHandledHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateNextElementHandledHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateNextElementHandledHandlerEvent)
	{
		// Here the path is the finished element itself, so the next-child step treats it as the
		// current child.
		CHtmlAmlCreateNextChildHandlerEvent createNextChildEvent = new CHtmlAmlCreateNextChildHandlerEvent(oCurrentAmlPath);
		oHandlerManager.postEvent(createNextChildEvent);
	}
}


}
