/*
 * Turns the notice that a first child was set up into a request to create the next child at that
 * same path, one link in the queued chain of events that walks the element tree.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateFirstChildHandledHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateFirstChildHandledHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateFirstChildHandledHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	// The path is passed on unchanged; the next-child step works out which sibling follows it.
	if (oCurrentEvent instanceof CHtmlAmlCreateFirstChildHandledHandlerEvent)
	{
		CHtmlAmlCreateNextChildHandlerEvent createNextChildEvent = new CHtmlAmlCreateNextChildHandlerEvent(oCurrentAmlPath);
		oHandlerManager.postEvent(createNextChildEvent);
	}
}


}
