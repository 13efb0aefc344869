package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
**
** This XHtmlAmlAddAttributeHandlet handles the add an attribute event.
** The passed in XmlAttribute can be processed.
*/
public class XHtmlAmlAddAttributeHandlet extends XHtmlAmlStylePathHandlet
{
	// attribute passed in from the XHtml
	protected XmlAttributeInterface oXmlAttribute;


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
		oEventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlAddAttributeHandletEvent" ); // this handlets handleStylePathEvent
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
		long lCurrentXHtmlAmlRelevance = 0;

		// Returns 0 for any other event type, so this handlet claims only AddAttribute events.
		if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent )
		{
			// deal with this event
			lCurrentXHtmlAmlRelevance = 10;
		}

		// return whether we are interested in the current event.
		return lCurrentXHtmlAmlRelevance;
	}


	/**
	**
	** Handle the current event.
	**
	*/
	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandletEvent )
		{
			// Unlike the Handled handlets, this one reads the attribute while handling the event,
			// not during the relevance check.
			XHtmlAmlAddAttributeHandletEvent oAddAttributeHandletEvent = (XHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

			// retrieve the XmlAttribute passed in.
			oXmlAttribute = oAddAttributeHandletEvent.getXmlAttribute();


			// Echoes the path, style element and attribute in a Handled event.
			// XHtmlAmlAddAttributeHandledHandlet picks that up and moves to the next attribute.
			XHtmlAmlAddAttributeHandledHandletEvent oAddAttributeHandledHandletEvent = new XHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAttribute );


			//
			// send out the event to the handling system
			//
			oHandlerManager.postEvent( oAddAttributeHandledHandletEvent );
		}
	}
}
