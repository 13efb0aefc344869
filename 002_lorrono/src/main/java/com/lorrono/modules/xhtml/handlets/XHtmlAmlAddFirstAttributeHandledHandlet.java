package com.lorrono.modules.xhtml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.xhtml.handlets.events.XHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
 * Takes a FirstAttributeHandled event and posts AddNextAttribute with the attribute it carries.
 * This joins the same chain that XHtmlAmlAddAttributeHandledHandlet continues.
 */
public class XHtmlAmlAddFirstAttributeHandledHandlet extends XHtmlAmlStylePathHandlet
{
	/**
	 * Set during the relevance check and read in handleStylePathEvent, so handling relies on the
	 * check having run first for the same event.
	 */
	private XmlAttributeInterface oXmlAttribute;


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
		oEventDescriptor = new XHtmlEventDescriptor( "XHtmlAmlAddFirstAttributeHandledHandletEvent" ); // this handlets handleStylePathEvent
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
		if ( oCurrentEvent instanceof XHtmlAmlAddFirstAttributeHandledHandletEvent )
		{
			XHtmlAmlAddFirstAttributeHandledHandletEvent oAddFirstAttributeHandledEvent = (XHtmlAmlAddFirstAttributeHandledHandletEvent)oCurrentEvent;

			//
			// retrieve the XmlAttribute passed in.
			//
			oXmlAttribute = oAddFirstAttributeHandledEvent.getXmlAttribute();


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
		if ( oCurrentEvent instanceof XHtmlAmlAddFirstAttributeHandledHandletEvent )
		{
			// Uses the attribute captured during the relevance check. That attribute is null if
			// the event carried none.
			XHtmlAmlAddNextAttributeHandletEvent oAddNextAttributeEvent = new XHtmlAmlAddNextAttributeHandletEvent( oCurrentAmlPath, oStyleXmlElement, oXmlAttribute );

			oHandlerManager.postEvent( oAddNextAttributeEvent );
		}
	}
}
