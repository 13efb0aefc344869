/*
 * Handlet that starts attribute processing once an element has been added: on
 * JHtmlAmlAddElementHandledHandletEvent it posts a JHtmlAmlAddFirstAttributeHandletEvent carrying
 * the same path and style element. The relevance check returns 20 for that event and 0 otherwise.
 * handleStylePathEvent repeats the type test, so any other event posts nothing.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlAddElementHandledHandlet extends JHtmlAmlStylePathHandlet {

    public Vector getEvents() {

        Vector oEventDescriptorList = new Vector();

        // JHtmlAmlAddElementHandledHandletEvent
        JHtmlEventDescriptor oAmlAddElementHandledHandletEventDescriptor = new JHtmlEventDescriptor(
                "JHtmlAmlAddElementHandledHandletEvent");
        oEventDescriptorList.addElement(oAmlAddElementHandledHandletEventDescriptor);

        return oEventDescriptorList;
    }

    public long jhtmlAmlStylePathRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlAddElementHandledHandletEvent) {

            lRelevance = 20;
        }

        return lRelevance;
    }

    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof JHtmlAmlAddElementHandledHandletEvent) {

            // No attribute is passed; JHtmlAmlAddFirstAttributeHandlet takes this event and
            // continues the chain through the first-attribute handled and next-attribute events.
            JHtmlAmlAddFirstAttributeHandletEvent oJHtmlAmlAddFirstAttributeHandletEvent = new JHtmlAmlAddFirstAttributeHandletEvent(
                    oCurrentAmlPath, oStyleXmlElement);

            oHandlerManager.postEvent(oJHtmlAmlAddFirstAttributeHandletEvent);
        }
    }
}
