/*
 * Passes an attribute chosen by the next-attribute step on to the add-attribute step. The handlet
 * subscribes to one event type and claims it with relevance 20. It then posts a
 * CHtmlAmlAddAttributeHandletEvent that carries the current AML path, the style element and the
 * attribute read from the incoming event.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlAddNextAttributeHandledHandlet extends CHtmlAmlStylePathHandlet
{
	/**
	 * Holds the attribute of the most recent matching event. Each event overwrites it, and nothing
	 * clears it afterwards.
	 */
	protected XmlAttributeInterface oXmlAttribute;

	//-----------------------------------------------------------------------------------------
	//-- Get AMl Events Out
	//-----------------------------------------------------------------------------------------

	public Vector getEvents()
	{
		Vector events = new Vector();
		CHtmlEventDescriptor eventDescriptor = new CHtmlEventDescriptor("CHtmlAmlAddNextAttributeHandledHandletEvent");
		events.addElement(eventDescriptor);
		return events;
	}

	public long chtmlAmlStylePathRelevance()
	{
		// Events of any other type score 0, which leaves them to other handlets.
		long currentCHtmlAmlStylePathRelevance = 0;
		if ( oCurrentEvent instanceof CHtmlAmlAddNextAttributeHandledHandletEvent )
		{
			currentCHtmlAmlStylePathRelevance = 20;
		}
		return currentCHtmlAmlStylePathRelevance;
	}

	public void handleStylePathEvent()
	{
		if ( oCurrentEvent instanceof CHtmlAmlAddNextAttributeHandledHandletEvent )
		{
			CHtmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent = (CHtmlAmlAddNextAttributeHandledHandletEvent)oCurrentEvent;
			oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();
			CHtmlAmlAddAttributeHandletEvent addAttributeHandletEvent = new CHtmlAmlAddAttributeHandletEvent(oCurrentAmlPath,oStyleXmlElement,oXmlAttribute);
			// The event is posted with postEvent, not postEventNow, so no HandlerError from later
			// steps is caught here.
			oHandlerManager.postEvent(addAttributeHandletEvent);
		}
	}
}
