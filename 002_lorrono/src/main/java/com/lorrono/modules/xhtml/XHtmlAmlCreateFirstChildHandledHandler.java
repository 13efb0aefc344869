/*
 * Turns the notice that a first child path has been built into a request to create the next child,
 * passing that same child path on. XHtmlAmlCreateFirstChildHandler builds the path with index -1.
 * XHtmlAmlCreateNextChildHandler therefore receives a path whose child index is -1 and works out
 * which child to create through its next-index query. Relevance is nonzero only for the notice
 * event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateFirstChildHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateFirstChildHandledHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateFirstChildHandledHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateFirstChildHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateFirstChildHandledHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateFirstChildHandledHandlerEvent)
		{
			XHtmlAmlCreateNextChildHandlerEvent xhtmlAmlCreateNextChildHandlerEvent = new XHtmlAmlCreateNextChildHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(xhtmlAmlCreateNextChildHandlerEvent);
		}
	}
}
