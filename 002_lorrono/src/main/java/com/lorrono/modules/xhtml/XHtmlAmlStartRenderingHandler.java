/*
 * Begins rendering: a start-rendering event makes the handler post an element-path event for the
 * current AML element to the handler manager.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.modules.xhtml.events.XHtmlAmlElementPathHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlStartRenderingHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlStartRenderingHandler extends XHtmlAmlElementHandler
{

	public Vector getEvents( )
	{
		Vector events = new Vector( );

		XHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlStartRenderingHandlerEvent");
		events.addElement( eventDescriptor );

		return events;
	}

	// true XHtmlAmlElement handler.
	public long xhtmlAmlElementRelevance( )
	{
		long currentXHtmlAmlElementRelevance = 0L; // start off with zero (0).

		if ( oCurrentEvent instanceof XHtmlAmlStartRenderingHandlerEvent)
		{
			currentXHtmlAmlElementRelevance = com.lorrono.modules.xhtml.XHtmlAmlPathHandler.HIGH_RELEVANCE;
		}

		return currentXHtmlAmlElementRelevance;
	}

	public void handleElementEvent( )
	{
		if ( oCurrentEvent instanceof XHtmlAmlStartRenderingHandlerEvent)
		{
			// now create a XHtmlAmlElementPathHandlerEvent for the current element and post it.
			XHtmlAmlElementPathHandlerEvent elementPathEvent = new XHtmlAmlElementPathHandlerEvent( oCurrentAmlElement );

			// Whichever handler claims the new path event continues the rendering for this
			// element.
			oHandlerManager.postEvent( elementPathEvent );
		}

		return;
	}
}
