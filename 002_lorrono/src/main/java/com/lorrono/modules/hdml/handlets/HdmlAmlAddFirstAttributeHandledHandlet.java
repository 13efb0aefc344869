/*
 * Continues the attribute chain after the first-attribute step. It reads the attribute carried by
 * the event while scoring relevance and then posts an add-next-attribute event with that attribute
 * and the inherited path and style element. When the event comes from the first-attribute handlet,
 * that attribute is null. The field links the two methods, so relevance must be scored on the same
 * event before handleStylePathEvent runs.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HdmlAmlAddFirstAttributeHandledHandlet
    extends HdmlAmlStylePathHandlet
{
    /**
     * Filled during relevance scoring and read when handling; it may hold null when the event
     * carried none.
     */
    private XmlAttributeInterface oXmlAttribute;

    // --------------------------------
    public HdmlAmlAddFirstAttributeHandledHandlet()
    {

    }

    // --------------------------------
    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor element = null;
        element = new HdmlEventDescriptor("HdmlAmlAddFirstAttributeHandledHandletEvent");
        events.addElement(element);
        return (events);
    }

    // --------------------------------
    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddFirstAttributeHandledHandletEvent)
        {
            HdmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent = (HdmlAmlAddFirstAttributeHandledHandletEvent) oCurrentEvent;
            // Captured here, so a handler run without this call would post whatever attribute an
            // earlier event left behind.
            oXmlAttribute = addFirstAttributeHandledEvent.getXmlAttribute();
            currentHdmlAmlStylePathRelevance = 20;
        }
        return (currentHdmlAmlStylePathRelevance);
    }

    // --------------------------------
    public void handleStylePathEvent()
    {
        if (oCurrentEvent instanceof HdmlAmlAddFirstAttributeHandledHandletEvent)
        {
            // Forwards the same attribute, possibly null, so the next-attribute step begins where
            // the first step left off.
            HdmlAmlAddNextAttributeHandletEvent addNextAttributeEvent = new HdmlAmlAddNextAttributeHandletEvent
                (
                    oCurrentAmlPath,
                    oStyleXmlElement,
                    oXmlAttribute
                );

            oHandlerManager.postEvent(addNextAttributeEvent);
        }
    } // handleStylePathEvent



}
