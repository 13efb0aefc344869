/*
 * Holds one root AML element per handler instance and returns it on request. A set event stores
 * the current AML element, and a later get event writes that stored element back into the event.
 * Relevance is given to any event of the shared root-element event type.
 */
package com.lorrono.modules.xhtml;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.xhtml.events.XHtmlAmlGetRootElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlRootElementHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlSetRootElementHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

public class XHtmlAmlRootElementHandler extends XHtmlAmlElementHandler
{
	/**
	 * This stays null until a set event is handled, so a get event handled before any set receives
	 * null.
	 */
	protected AxmlElement oRootAmlElement;

	public Vector getEvents( )
	{
		Vector events = new Vector( );

		XHtmlEventDescriptor eventDescriptor;

		eventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlSetRootElementHandlerEvent" );
		events.addElement( eventDescriptor );
		eventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlGetRootElementHandlerEvent" );
		events.addElement( eventDescriptor );

		return events;
	}

	public long xhtmlAmlElementRelevance( )
	{
		long currentXHtmlAmlElementRelevance = 0L; // start off with zero (0).

		if ( oCurrentEvent instanceof XHtmlAmlRootElementHandlerEvent)
		{
			// This is the default relevance scaled by the high-relevance factor.
			currentXHtmlAmlElementRelevance = DEFAULT_RELEVANCE * HIGH_RELEVANCE_FACTOR;
		}

		return currentXHtmlAmlElementRelevance;
	}

	public void handleElementEventNow( ) throws HandlerError
	{
		if ( oCurrentEvent instanceof XHtmlAmlSetRootElementHandlerEvent)
		{
			oRootAmlElement = oCurrentAmlElement;
		}
		else if ( oCurrentEvent instanceof XHtmlAmlGetRootElementHandlerEvent)
		{
			XHtmlAmlGetRootElementHandlerEvent getRootElementHandlerEvent = (XHtmlAmlGetRootElementHandlerEvent) oCurrentEvent;

			// The posting code reads the root element back from this same event object.
			getRootElementHandlerEvent.setAmlElement( oRootAmlElement );	
		}

		return;
	}
}
