/*
 * Reacts to the set-text event by posting a set-text-handled event for the same AML path and style
 * element; the set-text-handled handlet then turns that into a create-first-child event.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetTextHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlSetTextHandlet extends JHtmlAmlStylePathHandlet {

    public Vector getEvents() {

        Vector oEvents = new java.util.Vector();

            JHtmlEventDescriptor oJHtmlAmlSetTextHandletEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlSetTextHandletEvent");
            oEvents.addElement(oJHtmlAmlSetTextHandletEventDescriptor);

        return oEvents;

    }

    /**
     * Returns 10 for its own event type and 0 otherwise, lower than the 20 the set-text-handled
     * handlet returns for its event.
     */
    public long jhtmlAmlStylePathRelevance() {

        long iJHtmlAmlStylePathRelevance = 0;

            if(oCurrentEvent instanceof JHtmlAmlSetTextHandletEvent) {

                iJHtmlAmlStylePathRelevance = 10;

            }

        return iJHtmlAmlStylePathRelevance;

    }

    public void handleStylePathEvent() {

            if(oCurrentEvent instanceof JHtmlAmlSetTextHandletEvent) {

                // Passes on the inherited path and style element unchanged.
                JHtmlAmlSetTextHandledHandletEvent oSetTextHandledEvent = new JHtmlAmlSetTextHandledHandletEvent(oCurrentAmlPath, oStyleXmlElement);
                oHandlerManager.postEvent(oSetTextHandledEvent);

            }

    }

}
