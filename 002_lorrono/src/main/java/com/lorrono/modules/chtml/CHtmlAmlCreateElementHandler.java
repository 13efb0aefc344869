/*
 * Reacts to a request to create one element at the current path: if the element found there is a
 * page, it makes that page current at once with a synchronous event, and in every case it then
 * queues a notice that the element was handled. getEvents names the single event type it takes,
 * chtmlAmlPathRelevance gives a nonzero score only to that type, and handlePathEvent does the
 * work.
 */
package com.lorrono.modules.chtml;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlCreateElementHandler extends CHtmlAmlPathHandler
{


public Vector getEvents()
{
	Vector events = new Vector();
	CHtmlEventDescriptor eventDescriptor;

	eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateElementHandlerEvent");
	events.addElement(eventDescriptor);

	return events;
}


public long chtmlAmlPathRelevance()
{
	long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlCreateElementHandlerEvent)
	{
		currentCHtmlAmlPathRelevance = 20;
	}

	return currentCHtmlAmlPathRelevance;
}


public void handlePathEvent()
{
	if (oCurrentEvent instanceof CHtmlAmlCreateElementHandlerEvent)
	{
		// Lookup failures are swallowed here so that the handled event below is still posted and
		// the walk keeps moving.
		try
		{
			AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

			if (amlElement instanceof AxmlPage)
			{
				CHtmlAmlSetCurrentPageHandlerEvent setCurrentPageEvent = new CHtmlAmlSetCurrentPageHandlerEvent(oCurrentAmlPath);
				oHandlerManager.postEventNow(setCurrentPageEvent);
			}
		}
		catch (Exception ex)
		{
		}

		CHtmlAmlCreateElementHandledHandlerEvent createElementHandledEvent = new CHtmlAmlCreateElementHandledHandlerEvent(oCurrentAmlPath);
		oHandlerManager.postEvent(createElementHandledEvent);
	}
}


}
