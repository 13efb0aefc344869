/*
 * Closes one round of the attribute chain by turning a next-attribute-handled event into a new
 * add-attribute request. The request carries the same path, style element and attribute. Unlike
 * its siblings, this handlet reads the attribute from the event inside handleStylePathEvent, so
 * its result does not depend on relevance having stored it first. The add-attribute handlet then
 * continues the cycle.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class HdmlAmlAddNextAttributeHandledHandlet
    extends HdmlAmlStylePathHandlet
{
    protected XmlAttributeInterface oXmlAttribute;

    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor element = null;
        element = new HdmlEventDescriptor("HdmlAmlAddNextAttributeHandledHandletEvent");
        events.addElement(element);
        return (events);
    }

    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddNextAttributeHandledHandletEvent)
        {
            currentHdmlAmlStylePathRelevance = 20;
        }
        return (currentHdmlAmlStylePathRelevance);
    }


    public void handleStylePathEvent()
    {
        if (oCurrentEvent instanceof HdmlAmlAddNextAttributeHandledHandletEvent)
        {
            HdmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent
                = (HdmlAmlAddNextAttributeHandledHandletEvent) oCurrentEvent;

            // The field is refreshed on every handled event, so it always matches the event being
            // processed here.
            oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

            // Handing the attribute back to the add-attribute handlet restarts the cycle of add,
            // handled and next for each attribute.
            HdmlAmlAddAttributeHandletEvent addAttributeHandletEvent = new HdmlAmlAddAttributeHandletEvent
                (
                    oCurrentAmlPath,
                    oStyleXmlElement,
                    oXmlAttribute
                );

            oHandlerManager.postEvent(addAttributeHandletEvent);
        }
    }



}
