/*
 * Reacts to the set-text-handled event, the one event named in getEvents, by reporting a relevance
 * of 20 and then posting a create-first-child event built from the same current path and style
 * element. In this document that handled event is posted by CHtmlAmlSetTextHandlet, so the two
 * handlets form a chain: set text, then handled, then create first child.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlSetTextHandledHandlet extends CHtmlAmlStylePathHandlet
{
    public Vector getEvents()
    {
        // A new Vector is built on every call, so a caller that changes the returned list does not
        // affect later calls.
        Vector events = new Vector();
        CHtmlEventDescriptor eventDescriptor =
            new CHtmlEventDescriptor("CHtmlAmlSetTextHandledHandletEvent");
        events.addElement(eventDescriptor);
        return(events);
    } // getEvents()


    public long chtmlAmlStylePathRelevance()
    {
        // Stays 0 for any other event type, so this handlet reports no relevance for events it
        // does not handle.
        long currentCHtmlAmlPathRelevance = 0;

        if(oCurrentEvent instanceof CHtmlAmlSetTextHandledHandletEvent)
        {
            // relevance is based on the priority done to the 'currentEvent'.
            currentCHtmlAmlPathRelevance = 20L;
        } // if(oCurrentEvent instanceof CHtmlAmlSetTextHandledHandletEvent)

        return(currentCHtmlAmlPathRelevance);
    } // chtmlAmlStylePathRelevance()



    public void handleStylePathEvent()
    {
        // Uses the same type test as the relevance check; for any other event nothing is posted.
        if(oCurrentEvent instanceof CHtmlAmlSetTextHandledHandletEvent)
        {
            // create the CHtmlAmlCreateFirstChildHandletEvent
            CHtmlAmlCreateFirstChildHandletEvent createFirstChildEvent =
                new CHtmlAmlCreateFirstChildHandletEvent(oCurrentAmlPath, oStyleXmlElement);
            // The new event carries oCurrentAmlPath and oStyleXmlElement unchanged, so the
            // create-first-child step works on the same path and style element.
            oHandlerManager.postEvent(createFirstChildEvent);
        } // if(oCurrentEvent instanceof CHtmlAmlSetTextHandledHandletEvent)

    } // handleStylePathEvent()
}
