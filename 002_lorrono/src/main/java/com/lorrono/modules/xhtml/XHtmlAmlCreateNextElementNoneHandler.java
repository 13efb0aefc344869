/*
 * Ends rendering once the element walk has run out of elements. The no-next-element notice, which
 * XHtmlAmlCreateNextElementHandler posts for a path with no components, is turned into an
 * end-rendering event. The path is not carried on, since the end event is built without one.
 * Relevance is nonzero only for the notice event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateNextElementNoneHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateNextElementNoneHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextElementNoneHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateNextElementNoneHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateNextElementNoneHandlerEvent)
		{
			XHtmlAmlEndRenderingHandlerEvent oxhtmlAmlEndRenderingHandlerEvent = new XHtmlAmlEndRenderingHandlerEvent();
			oHandlerManager.postEvent(oxhtmlAmlEndRenderingHandlerEvent);
		}
	}
}
