/*
 * Turns the notice that a parent has no more children into a request to create the next element,
 * forwarding the parent path. XHtmlAmlCreateNextElementHandler then either ends rendering at the
 * root or sends that path back to XHtmlAmlCreateNextChildHandler, so the walk moves on to the
 * parent's next sibling. Relevance is nonzero only for the notice event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextChildNoneHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextElementHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateNextChildNoneHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateNextChildNoneHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextChildNoneHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateNextChildNoneHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateNextChildNoneHandlerEvent)
		{
			XHtmlAmlCreateNextElementHandlerEvent xhtmlAmlCreateNextElementHandlerEvent = new XHtmlAmlCreateNextElementHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(xhtmlAmlCreateNextElementHandlerEvent);
		}
	}
}
