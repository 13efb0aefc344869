/*
 * Starts the attribute walk for a style element. On a matching event it posts a
 * first-attribute-handled event with the inherited path and style element and a null attribute.
 * The handlet keeps no state of its own and reads nothing from the event beyond its type.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlAddFirstAttributeHandlet
    extends HdmlAmlStylePathHandlet
{

    // --------------------------------
    public HdmlAmlAddFirstAttributeHandlet()
    {
    }


    // --------------------------------
    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor element = null;
        element = new HdmlEventDescriptor("HdmlAmlAddFirstAttributeHandletEvent");
        events.addElement(element);
        return (events);
    }

    // --------------------------------
    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddFirstAttributeHandletEvent)
        {
            currentHdmlAmlStylePathRelevance = 20;
        }
        return (currentHdmlAmlStylePathRelevance);
    }

    // --------------------------------
    public void handleStylePathEvent()
    {
        if (oCurrentEvent instanceof HdmlAmlAddFirstAttributeHandletEvent)
        {
            // The third argument is null because no attribute has been picked yet, and the handled
            // handlet passes that null on to the next-attribute step.
            HdmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent = new HdmlAmlAddFirstAttributeHandledHandletEvent
                (
                    oCurrentAmlPath,
                    oStyleXmlElement,
                    null
                );

            oHandlerManager.postEvent(addFirstAttributeHandledEvent);
        }
    } // handleStylePathEvent


}
