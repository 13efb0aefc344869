package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
 * Continues the attribute chain: an AddAttributeHandled event becomes an AddNextAttribute event
 * for the same path, style element and attribute.
 */
public class XHtmlAmlAddAttributeHandledHandlet extends XHtmlAmlStylePathHandlet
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
		oEventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlAddAttributeHandledHandletEvent" ); // this handlets handleStylePathEvent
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

		// Returns 0 for any other event type, so this handlet claims only AddAttributeHandled
		// events.
		if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandledHandletEvent )
		{
			// The attribute is captured here during the relevance check, not in
			// handleStylePathEvent. Handling therefore depends on this check having run first for
			// the same event.
			XHtmlAmlAddAttributeHandledHandletEvent oAddNextAttributeHandledEvent = (XHtmlAmlAddAttributeHandledHandletEvent)oCurrentEvent;

			// retrieve the XmlAttribute passed in.
			oXmlAttribute = oAddNextAttributeHandledEvent.getXmlAttribute();


			// deal with this event
			lCurrentXHtmlAmlRelevance = 20;
		}


		return lCurrentXHtmlAmlRelevance;
	}


	/**
	**
	** Handle the current StylePathEvent.
	**
	*/
	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof XHtmlAmlAddAttributeHandledHandletEvent )
		{
			// move on to the next attribute.
			XHtmlAmlAddNextAttributeHandletEvent oAddNextAttributeHandletEvent = new XHtmlAmlAddNextAttributeHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAttribute );


			// Passes on the attribute just handled, so the next step continues from that attribute
			// rather than starting over.
			oHandlerManager.postEvent( oAddNextAttributeHandletEvent );
		}
	}
}
