/*
 * Relays the attribute chain: when an attribute has been added, this handlet starts the next step
 * by posting an add-next-attribute event for the same path and style element. The attribute comes
 * from the event in hdmlAmlStylePathRelevance and is kept in a field until handleStylePathEvent
 * reads it. Relevance must therefore run on the same event before handling. Otherwise the posted
 * event carries an attribute left over from an earlier event.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HdmlAmlAddAttributeHandledHandlet
    extends HdmlAmlStylePathHandlet
{
    /**
     * Set only while scoring a matching event; handleStylePathEvent reads it back, so it holds the
     * last attribute seen.
     */
    protected XmlAttributeInterface oXmlAttribute;

    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor element = null;
        element = new HdmlEventDescriptor("HdmlAmlAddAttributeHandledHandletEvent");
        events.addElement(element);
        return (events);
    }

    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandledHandletEvent)
        {
            HdmlAmlAddAttributeHandledHandletEvent addAttributeHandledHandletEvent = (HdmlAmlAddAttributeHandledHandletEvent) oCurrentEvent;
            // Captured here rather than in the handler, so relevance has a side effect the handler
            // depends on.
            oXmlAttribute = addAttributeHandledHandletEvent.getXmlAttribute();
            currentHdmlAmlRelevance = 20;
        }
        return (currentHdmlAmlRelevance);
    }


    public void handleStylePathEvent()
    {
        if (oCurrentEvent instanceof HdmlAmlAddAttributeHandledHandletEvent)
        {
            // Passes the attribute just handled, so the next-attribute step knows where the
            // previous one left off.
            HdmlAmlAddNextAttributeHandletEvent addNextAttributeHandletEvent = new HdmlAmlAddNextAttributeHandletEvent
                (
                    oCurrentAmlPath,
                    oStyleXmlElement,
                    oXmlAttribute
                );

            oHandlerManager.postEvent(addNextAttributeHandletEvent);
        }
    }



}
