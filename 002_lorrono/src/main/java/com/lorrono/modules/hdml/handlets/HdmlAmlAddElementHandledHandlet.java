/*
 * Links element insertion to attribute processing: once an element-added event arrives, this
 * handlet posts an add-first-attribute event for the same path and style element. Nothing is read
 * from the event itself. The handler only checks its type and reuses the inherited current path
 * and element. This is the point where the element step hands over to the attribute chain.
 */
package com.lorrono.modules.hdml.handlets;

import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.hdml.handlets.events.HdmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

public class HdmlAmlAddElementHandledHandlet
    extends HdmlAmlStylePathHandlet
{
    // --------------------------------
    public HdmlAmlAddElementHandledHandlet()
    {
    }

    // --------------------------------
    public Vector getEvents()
    {
        Vector events = new Vector();
        HdmlEventDescriptor element = null;
        element = new HdmlEventDescriptor("HdmlAmlAddElementHandledHandletEvent");
        events.addElement(element);
        return (events);
    }

    // --------------------------------
    public long hdmlAmlStylePathRelevance()
    {
        long currentHdmlAmlStylePathRelevance = 0;
        if (oCurrentEvent instanceof HdmlAmlAddElementHandledHandletEvent)
        {
            // Zero for any other event type, so this handlet only reacts to the element-added
            // event named in getEvents.
            currentHdmlAmlStylePathRelevance = 20;
        }
        return (currentHdmlAmlStylePathRelevance);
    }


    // --------------------------------
    public void handleStylePathEvent()
    {
        if (oCurrentEvent instanceof HdmlAmlAddElementHandledHandletEvent)
        {
            // No attribute is passed here, because the first-attribute step starts the attribute
            // walk with none chosen yet.
            HdmlAmlAddFirstAttributeHandletEvent addFirstAttributeEvent = new HdmlAmlAddFirstAttributeHandletEvent
                (
                    oCurrentAmlPath,
                    oStyleXmlElement
                );
            oHandlerManager.postEvent(addFirstAttributeEvent);
        }
    } // handleStylePathEvent


}
