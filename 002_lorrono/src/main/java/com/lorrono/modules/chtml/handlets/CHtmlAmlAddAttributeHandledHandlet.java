/*
 * Continues the attribute chain: when told that one attribute was handled, it posts an
 * add-next-attribute event for the same path, style element and attribute. The relevance check
 * stores the attribute from the event in a field, and the handle step reads that field, so
 * relevance must run for the current event before handling.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlAddAttributeHandledHandlet
    extends CHtmlAmlStylePathHandlet
{

    /**
     * Written by chtmlAmlStylePathRelevance and read by handleStylePathEvent; holds the attribute
     * from the last matching event.
     */
    protected XmlAttributeInterface oXmlAttribute = null;

    public CHtmlAmlAddAttributeHandledHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddAttributeHandledHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    //this method is overridden so each handlet manages its own interested events.
    public long chtmlAmlStylePathRelevance()
    {
        long currentCHtmlAmlRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandledHandletEvent )
        {
            CHtmlAmlAddAttributeHandledHandletEvent addNextAttributeHandledEvent = (CHtmlAmlAddAttributeHandledHandletEvent)oCurrentEvent;

            this.oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

            // Matching events score 20, anything else 0; the plain add-attribute handlet scores
            // its event 10.
            currentCHtmlAmlRelevance = 20;
        }

        return currentCHtmlAmlRelevance;
    }

    public void handleStylePathEvent()
    {
        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandledHandletEvent )
        {
            CHtmlAmlAddNextAttributeHandletEvent addNextAttributeHandletEvent = new CHtmlAmlAddNextAttributeHandletEvent( oCurrentAmlPath, oStyleXmlElement, this.oXmlAttribute );

            oHandlerManager.postEvent( addNextAttributeHandletEvent );
        }
    }


}
