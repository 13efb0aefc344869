/*
 * First step of the per-attribute chain: on an add-attribute event it takes the attribute from the
 * event and posts an attribute-handled event with the same path and style element.
 * CHtmlAmlAddAttributeHandledHandlet answers that event by posting add-next-attribute, so the
 * chain continues from there.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class CHtmlAmlAddAttributeHandlet
    extends CHtmlAmlStylePathHandlet
{

    /**
     * Set in handleStylePathEvent, not in the relevance check as the handled handlets do; it keeps
     * the last attribute seen.
     */
    protected XmlAttributeInterface oXmlAttribute = null;

    public CHtmlAmlAddAttributeHandlet()
    {
    }

    public Vector getEvents()
    {
        Vector events = new Vector();

        CHtmlEventDescriptor eventDescriptor = null;

        eventDescriptor = new CHtmlEventDescriptor( "CHtmlAmlAddAttributeHandletEvent" );
        events.addElement( eventDescriptor );

        return events;
    }

    //this method is overridden so each handlet manages its own interested events.
    public long chtmlAmlStylePathRelevance()
    {
        long currentCHtmlAmlRelevance = 0;

        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent )
        {
            // Scores 10, where every other add handlet here scores its event 20.
            currentCHtmlAmlRelevance = 10;
        }

        return currentCHtmlAmlRelevance;
    }

    public void handleStylePathEvent()
    {
        if ( oCurrentEvent instanceof CHtmlAmlAddAttributeHandletEvent )
        {
            CHtmlAmlAddAttributeHandletEvent addAttributeHandletEvent = (CHtmlAmlAddAttributeHandletEvent)oCurrentEvent;

            this.oXmlAttribute = addAttributeHandletEvent.getXmlAttribute();

            CHtmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = new CHtmlAmlAddAttributeHandledHandletEvent( oCurrentAmlPath, oStyleXmlElement, this.oXmlAttribute );

            oHandlerManager.postEvent( addAttributeHandledHandletEvent );
        }
    }


}
