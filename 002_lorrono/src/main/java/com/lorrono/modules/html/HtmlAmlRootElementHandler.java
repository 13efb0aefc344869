/*
 * Remembers one AML element as the root and answers queries for it. A set event stores the element
 * the base handler currently points at; a later get event writes the stored element back into the
 * event object, where the poster reads it. A get before any set hands back null. The root lives in
 * this instance's field, so set and get must reach the same handler instance.
 */
package com.lorrono.modules.html;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.html.events.HtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlRootElementHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlRootElementHandler extends HtmlAmlElementHandler
{
    /**
     * Root element stored by the last set event; null until the first one.
     */
    protected AxmlElement oRootAmlElement;

    public HtmlAmlRootElementHandler()
    {
    }

    public Vector getEvents()
    {
         Vector events = new Vector();

	 HtmlEventDescriptor eventDescriptor = new HtmlEventDescriptor("HtmlAmlSetRootElementHandlerEvent");
	 events.addElement(eventDescriptor);

	 eventDescriptor = new HtmlEventDescriptor("HtmlAmlGetRootElementHandlerEvent");
	 events.addElement(eventDescriptor);

	 return events;
    }

    public long htmlAmlElementRelevance()
    {
	long currentHtmlAmlElementRelevance = NO_RELEVANCE;

	// Tests the shared root event type instead of the two registered names, so any event of that
	// type scores 20, others 0.
	if (oCurrentEvent instanceof HtmlAmlRootElementHandlerEvent)
	{
	    currentHtmlAmlElementRelevance = HIGH_RELEVANCE;
	}

	return currentHtmlAmlElementRelevance;
    }

    public void handleElementEventNow() throws HandlerError
    {
	if (oCurrentEvent instanceof HtmlAmlSetRootElementHandlerEvent)
	{
	    // Overwrites any earlier root; the last set wins.
	    oRootAmlElement = oCurrentAmlElement;
	}
	else if (oCurrentEvent instanceof HtmlAmlGetRootElementHandlerEvent)
	{
	    // get event
	    HtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = (HtmlAmlGetRootElementHandlerEvent)oCurrentEvent;

	    // set it
	    getRootElementHandlerEvent.setAmlElement(oRootAmlElement);
	}
    }
}
