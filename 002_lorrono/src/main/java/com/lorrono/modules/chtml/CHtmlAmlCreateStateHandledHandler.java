/*
 * Moves on after a state has been created: the path from the created-state notice is handed to a
 * request for the style component at that same path, queued rather than run at once.
 */
package com.lorrono.modules.chtml;

import com.lorrono.modules.chtml.events.CHtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateStateHandledHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateStateHandledHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateStateHandledHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateStateHandledHandlerEvent)
	{
		// Only the path is forwarded; no other data from the incoming event is read here.
		CHtmlAmlGetStyleComponentHandlerEvent getStyleComponentEvent = new CHtmlAmlGetStyleComponentHandlerEvent(oCurrentAmlPath);
		oHandlerManager.postEvent(getStyleComponentEvent);
	}
}


}
