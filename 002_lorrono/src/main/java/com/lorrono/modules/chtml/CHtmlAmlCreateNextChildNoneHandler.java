/*
 * Passes a parent whose children are exhausted on to the next-element step, which decides whether
 * the walk ends at this path or carries on with the parent's own next sibling.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateNextChildNoneHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextChildNoneHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateNextChildNoneHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateNextChildNoneHandlerEvent)
	{
		// The path stays the parent's, so the next-element step judges it by its own depth.
		CHtmlAmlCreateNextElementHandlerEvent createNextElementEvent = new CHtmlAmlCreateNextElementHandlerEvent(oCurrentAmlPath);
		oHandlerManager.postEvent(createNextElementEvent);
	}
}


}
