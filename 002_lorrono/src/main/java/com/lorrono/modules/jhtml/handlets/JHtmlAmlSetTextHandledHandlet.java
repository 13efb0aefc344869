/*
 * Reacts to the set-text-handled event, which the set-text handlet posts, by posting a
 * create-first-child event built from the same AML path and style element, so this handlet is the
 * next step in that chain.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlSetTextHandledHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlSetTextHandledHandlet extends JHtmlAmlStylePathHandlet {

    /**
     * Subscribes to exactly one event type, named by a single descriptor.
     */
    public Vector getEvents() {

        Vector oEvents = new java.util.Vector();

            JHtmlEventDescriptor oJHtmlAmlSetTextHandledHandletEventDescriptor = new JHtmlEventDescriptor("JHtmlAmlSetTextHandledHandletEvent");
            oEvents.addElement(oJHtmlAmlSetTextHandledHandletEventDescriptor);

        return oEvents;

    }

    /**
     * Scores 20 for its own event type and 0 for any other, so it claims no other event.
     */
    public long jhtmlAmlStylePathRelevance() {

        long iJHtmlAmlPathRelevance = 0;

            if(oCurrentEvent instanceof JHtmlAmlSetTextHandledHandletEvent) {

                iJHtmlAmlPathRelevance = 20;

            }

        return iJHtmlAmlPathRelevance;

    }

    public void handleStylePathEvent() {

            if(oCurrentEvent instanceof JHtmlAmlSetTextHandledHandletEvent) {

                // Reuses the inherited current path and style element, so the follow-up event
                // targets the same spot.
                JHtmlAmlCreateFirstChildHandletEvent oCreateFirstChildHandletEvent = new JHtmlAmlCreateFirstChildHandletEvent(oCurrentAmlPath, oStyleXmlElement);
                oHandlerManager.postEvent(oCreateFirstChildHandletEvent);

            }

    }

}
