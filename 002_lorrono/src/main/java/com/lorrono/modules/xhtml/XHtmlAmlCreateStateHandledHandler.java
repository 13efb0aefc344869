/*
 * Turns the notice that an element's state has been created into a request for a style component
 * at the same AML path, forwarding the path unchanged. It follows the same pattern as the other
 * handled-notice handlers: getEvents names the one event it answers to, and xhtmlAmlPathRelevance
 * is nonzero only while that event is current.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlCreateStateHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetStyleComponentHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateStateHandledHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateStateHandledHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateStateHandledHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateStateHandledHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateStateHandledHandlerEvent)
		{
			XHtmlAmlGetStyleComponentHandlerEvent xhtmlAmlGetStyleComponentHandlerEvent = new XHtmlAmlGetStyleComponentHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(xhtmlAmlGetStyleComponentHandlerEvent);
		}
	}
}
