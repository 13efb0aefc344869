/*
 * Turns the notice that a next child was found into a request to create that child, forwarding the
 * child path unchanged to XHtmlAmlCreateElementHandler. This is the step where the walk over
 * children, driven by XHtmlAmlCreateNextChildHandler, hands a single child over to element
 * creation. Relevance is nonzero only for the notice event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextChildHandledHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateNextChildHandledHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateNextChildHandledHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextChildHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateNextChildHandledHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateNextChildHandledHandlerEvent)
		{
			XHtmlAmlCreateElementHandlerEvent xhtmlAmlCreateElementHandlerEvent = new XHtmlAmlCreateElementHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(xhtmlAmlCreateElementHandlerEvent);
		}
	}
}
