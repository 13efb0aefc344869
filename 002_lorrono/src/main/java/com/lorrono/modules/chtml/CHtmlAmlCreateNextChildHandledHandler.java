/*
 * Turns the notice that a next child was found into a request to create the element at that
 * child's path, so each sibling found by the next-child step is rendered through the
 * create-element step.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateNextChildHandledHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextChildHandledHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateNextChildHandledHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateNextChildHandledHandlerEvent)
	{
		// oCurrentAmlPath here is the child path, not the parent's.
		CHtmlAmlCreateElementHandlerEvent createElementHandlerEvent = new CHtmlAmlCreateElementHandlerEvent(oCurrentAmlPath);
		oHandlerManager.postEvent(createElementHandlerEvent);
	}
}


}
