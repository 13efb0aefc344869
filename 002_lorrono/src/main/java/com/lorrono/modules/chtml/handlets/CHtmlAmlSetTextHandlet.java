/*
 * First step of the set-text chain: on a set-text event it reports relevance 10 and posts a
 * set-text-handled event with the same current path and style element.
 * CHtmlAmlSetTextHandledHandlet then answers that event with relevance 20 and posts a
 * create-first-child event.
 */
package com.lorrono.modules.chtml.handlets;

import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.chtml.handlets.events.CHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlSetTextHandlet extends CHtmlAmlStylePathHandlet
{
    public Vector getEvents()
    {
        Vector events = new Vector();
        CHtmlEventDescriptor eventDescriptor =
            new CHtmlEventDescriptor("CHtmlAmlSetTextHandletEvent");
        events.addElement(eventDescriptor);
        return(events);
    } // getEvents()


    public long chtmlAmlStylePathRelevance()
    {
        // Returns 10 for a set-text event and 0 otherwise, while the handled step in
        // CHtmlAmlSetTextHandledHandlet returns 20.
        long currentCHtmlAmlStylePathRelevance = 0;

        if(oCurrentEvent instanceof CHtmlAmlSetTextHandletEvent)
        {
            // relevance is based on the priority done to the 'currentEvent'.
            currentCHtmlAmlStylePathRelevance = 10L;
        } // if(oCurrentEvent instanceof CHtmlAmlSetTextHandletEvent)

        return(currentCHtmlAmlStylePathRelevance);
    } // chtmlAmlStylePathRelevance()



    public void handleStylePathEvent()
    {
        if(oCurrentEvent instanceof CHtmlAmlSetTextHandletEvent)
        {
            // create the CHtmlAmlSetTextHandledHandletEvent
            CHtmlAmlSetTextHandledHandletEvent setTextHandledEvent =
                new CHtmlAmlSetTextHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
            // Posting the handled event passes control to the next handlet in the chain; this
            // handlet changes no state of its own.
            oHandlerManager.postEvent(setTextHandledEvent);
        } // if(oCurrentEvent instanceof CHtmlAmlSetTextHandletEvent)

    } // handleStylePathEvent()
}
