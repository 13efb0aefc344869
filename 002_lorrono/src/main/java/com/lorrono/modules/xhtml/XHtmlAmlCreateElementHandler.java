/*
 * Handles a request to create the element at the current AML path. It looks the element up, and
 * when the element is a page it first asks, through postEventNow, for that page to become the
 * current one. Whatever the lookup gives, it then posts the created-element notice for the same
 * path, which XHtmlAmlCreateElementHandledHandler turns into a create-state request.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.axml.AxmlPage;
import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.aml.utils.AmlPathUtils;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateElementHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetCurrentPageHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlCreateElementHandler
	extends XHtmlAmlPathHandler
{
	//-----------------------------------------------------
	public XHtmlAmlCreateElementHandler()
	{
		super();
	}

	//-----------------------------------------------------
	public Vector getEvents()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateElementHandlerEvent");
		events.addElement(eventDescriptor);

		return events;
	}

	//-----------------------------------------------------
	public long xhtmlAmlPathRelevance()
	{
		long currentXHtmlAmlPathRelevance = 0l;

		if (oCurrentEvent instanceof XHtmlAmlCreateElementHandlerEvent)
		{
			currentXHtmlAmlPathRelevance = 20l;
		}

		return currentXHtmlAmlPathRelevance;
	}

	//-----------------------------------------------------
	public void handlePathEvent()
	{
		if (oCurrentEvent instanceof XHtmlAmlCreateElementHandlerEvent)
		{
			try
			{
				// Any failure in the lookup or in the page step is swallowed, so the chain still
				// moves on to the handled notice below.
				AxmlElement amlElement = AmlPathUtils.getAmlElement(oHandlerManager, oCurrentAmlPath);

				if (amlElement instanceof AxmlPage)
				{
					XHtmlAmlSetCurrentPageHandlerEvent xhtmlAmlSetCurrentPageHandlerEvent = new XHtmlAmlSetCurrentPageHandlerEvent(oCurrentAmlPath);
					// Issued with postEventNow before the handled notice is posted, so the page
					// change is requested ahead of the state step.
					oHandlerManager.postEventNow(xhtmlAmlSetCurrentPageHandlerEvent);
				}
			}
			catch (Exception ex)
			{
			}

			XHtmlAmlCreateElementHandledHandlerEvent xhtmlAmlCreateElementHandledHandlerEvent = new XHtmlAmlCreateElementHandledHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(xhtmlAmlCreateElementHandledHandlerEvent);
		}
	}
}
