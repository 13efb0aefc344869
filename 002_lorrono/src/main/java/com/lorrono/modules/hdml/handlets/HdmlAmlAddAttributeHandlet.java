/*
 * Handles a request to add one attribute by recording it and posting an attribute-handled event
 * for the same path, style element and attribute. This forwards the chain, whose
 * add-attribute-handled handlet then asks for the next attribute. The event is matched twice, once
 * to score relevance and once to handle it.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HdmlAmlAddAttributeHandlet
	extends HdmlAmlStylePathHandlet
{
    protected XmlAttributeInterface oXmlAttribute;
    
	public Vector getEvents()
	{ 
		Vector events = new Vector();
		HdmlEventDescriptor element = null;
		element = new HdmlEventDescriptor("HdmlAmlAddAttributeHandletEvent");
		events.addElement(element);
		return(events);
	}
	
	public long hdmlAmlStylePathRelevance()
	{
		long currentHdmlAmlRelevance = 0;
		if ( oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent )
		{
			// Scores 10, where the sibling handlets in this chain use 20.
			currentHdmlAmlRelevance = 10;
		}
		return(currentHdmlAmlRelevance);
	}	
	
	
	public void handleStylePathEvent()
	{
		if (oCurrentEvent instanceof HdmlAmlAddAttributeHandletEvent)
		{
			HdmlAmlAddAttributeHandletEvent addAttributeEvent = (HdmlAmlAddAttributeHandletEvent) oCurrentEvent;
			
			oXmlAttribute = addAttributeEvent.getXmlAttribute();
			
			// The inherited current path and style element pass through unchanged, so every step
			// in the chain works on one element.
			HdmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new HdmlAmlAddAttributeHandledHandletEvent
			( 
				oCurrentAmlPath,
				oStyleXmlElement,
				oXmlAttribute
			);	
				
			oHandlerManager.postEvent(addAttributeHandledHandletEvent);
		}
	}
}
