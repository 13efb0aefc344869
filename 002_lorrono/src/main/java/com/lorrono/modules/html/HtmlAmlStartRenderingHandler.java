/*
 * Starts rendering by turning a start-rendering event into an element-path event for the current
 * AML element and posting it to the handler manager. Relevance is 20 for the start event and 0
 * otherwise; handling happens in handleElementEvent.
 */
package com.lorrono.modules.html;

import com.lorrono.modules.html.events.HtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlStartRenderingHandler extends HtmlAmlElementHandler
{
    public HtmlAmlStartRenderingHandler()
    {
    }

    public Vector getEvents()
    {
         Vector events = new Vector();

	 HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlStartRenderingHandlerEvent");
	 events.addElement(eventDescriptor);

	 return events;
    }

    public long htmlAmlElementRelevance()
    {
	long currentHtmlAmlElementRelevance = NO_RELEVANCE;

	if (oCurrentEvent instanceof HtmlAmlStartRenderingHandlerEvent)
	{
	    currentHtmlAmlElementRelevance = HIGH_RELEVANCE;
	}

	return currentHtmlAmlElementRelevance;
    }

    public void handleElementEvent()
    {
	if (oCurrentEvent instanceof HtmlAmlStartRenderingHandlerEvent)
	{
	    // create the element event
	    HtmlAmlElementPathHandlerEvent elementPathEvent = new HtmlAmlElementPathHandlerEvent(oCurrentAmlElement);

	    // post event
	    oHandlerManager.postEvent(elementPathEvent);
	}
    }
}
