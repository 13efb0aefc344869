package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
** This handlet listens for XHtml element added events.  Once an XHtml element has been added, we start processing
** the element's attributes.
**
** @see XHtmlAmlAddElementHandlet
**
*/
public class XHtmlAmlAddElementHandledHandlet extends XHtmlAmlStylePathHandlet
{
	/**
	** Retrieve an event group Vector which describes all events this handlet is interested in.
	**
	** @return event group Vector.
	*/
	public Vector getEvents()
	{
		Vector oEventGroup = new Vector();
		XHtmlEventDescriptor oEventDescriptor;


		// set up our interest
		oEventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlAddElementHandledHandletEvent" ); // this handlets handleStylePathEvent
		oEventGroup.addElement( oEventDescriptor );


		return oEventGroup;
	}


	/**
	**
	** Is this event interesting.
	**
	** @return positive relevance
	**
	*/
	public long xhtmlAmlStylePathRelevance()
	{
		long lCurrentXHtmlAmlStylePathRelevance = 0;

		// Returns 0 for any other event type.
		if ( oCurrentEvent instanceof XHtmlAmlAddElementHandledHandletEvent )
		{
			lCurrentXHtmlAmlStylePathRelevance = 20;
		}


		return lCurrentXHtmlAmlStylePathRelevance;
	}


	/**
	**
	** Handle the current StylePathEvent.
	**
	*/
	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof XHtmlAmlAddElementHandledHandletEvent )
		{
			// Starts the attribute chain for the element just linked. The first-attribute event
			// carries no attribute yet.
			XHtmlAmlAddFirstAttributeHandletEvent oAddNextAttributeEvent = new XHtmlAmlAddFirstAttributeHandletEvent( oCurrentAmlPath, oStyleXmlElement );

			oHandlerManager.postEvent( oAddNextAttributeEvent );
		}
	}
}
