/*
 * Last step of the style lookup: once the style for a path has been resolved, it posts an
 * XHtmlAmlCreateElementHandletEvent carrying the inherited oCurrentAmlPath and oStyleXmlElement,
 * handing element creation to the handlet layer. Relevance is 20 for
 * XHtmlAmlGetStyleComponentHandledHandlerEvent and 0 otherwise.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlGetStyleComponentHandledHandlerEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlCreateElementHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlGetStyleComponentHandledHandler
extends XHtmlAmlStylePathHandler
{
	public XHtmlAmlGetStyleComponentHandledHandler ()
	{
	}

	/* begin - XHtmlHandlerInterface */
	public Vector getEvents ()
	{
		Vector events = new Vector();

		XHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlGetStyleComponentHandledHandlerEvent");
		events.addElement(eventDescriptor);
		
		return events;
	}
	/* end - XHtmlHandlerInterface */

	/* begin - XHtmlAmlStylePathHandler */
	public long xhtmlAmlStylePathRelevance ()
	{
		long currentXHtmlAmlStylePathRelevance = 0;
		if (oCurrentEvent instanceof XHtmlAmlGetStyleComponentHandledHandlerEvent)
		{
			currentXHtmlAmlStylePathRelevance = 20;
		}
		return currentXHtmlAmlStylePathRelevance;
	}
	/* end - XHtmlAmlStylePathHandler */

	public void handleStylePathEvent ()
	{
		// Other event types post nothing; the handled event arrives from
		// XHtmlAmlGetStyleComponentHandler after it has set the style state.
		if (oCurrentEvent instanceof XHtmlAmlGetStyleComponentHandledHandlerEvent)
		{
			XHtmlAmlCreateElementHandletEvent createElementEvent;
			createElementEvent = new XHtmlAmlCreateElementHandletEvent(oCurrentAmlPath,oStyleXmlElement);      
			oHandlerManager.postEvent(createElementEvent);
		}
	}
}
