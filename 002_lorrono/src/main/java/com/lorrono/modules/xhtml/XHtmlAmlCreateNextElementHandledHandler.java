/*
 * Turns the notice that a next element exists into a request to create the next child, forwarding
 * the path unchanged. That path is the parent whose children are finished.
 * XHtmlAmlCreateNextChildHandler therefore treats it as the child last visited and looks one level
 * up for its next sibling, which is how the walk climbs out of a finished subtree.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextChildHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextElementHandledHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateNextElementHandledHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateNextElementHandledHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextElementHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateNextElementHandledHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateNextElementHandledHandlerEvent)
		{
			XHtmlAmlCreateNextChildHandlerEvent xhtmlAmlCreateNextChildHandlerEvent = new XHtmlAmlCreateNextChildHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(xhtmlAmlCreateNextChildHandlerEvent);
		}
	}
}
