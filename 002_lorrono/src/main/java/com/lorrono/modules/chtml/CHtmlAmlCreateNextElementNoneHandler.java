/*
 * Closes the walk: once no element is left to move on to, it queues the end-rendering event. It is
 * the last link in the chain of next-element events and starts no further step.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateNextElementNoneHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextElementNoneHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandlerEvent)
	{
		// The end event takes no path; the path of the none event stops here.
		CHtmlAmlEndRenderingHandlerEvent endRenderingEvent = new CHtmlAmlEndRenderingHandlerEvent();
		oHandlerManager.postEvent(endRenderingEvent);
	}
}


}
