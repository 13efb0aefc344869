/*
 * Reacts to the notice that the element at the current AML path has been created. It posts a
 * create-state request for that same path, which links element creation to state creation in the
 * chain of path handlers. getEvents names the one event it answers to, and xhtmlAmlPathRelevance
 * gives a nonzero score only while that notice is the current event.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateStateHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateElementHandledHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateElementHandledHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		// A new Vector is built on each call and holds one descriptor, whose name matches the
		// event class tested below.
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateElementHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateElementHandledHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateElementHandledHandlerEvent)
		{
			XHtmlAmlCreateStateHandlerEvent xhtmlAmlCreateStateHandlerEvent = new XHtmlAmlCreateStateHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(xhtmlAmlCreateStateHandlerEvent);
		}
	}
}
