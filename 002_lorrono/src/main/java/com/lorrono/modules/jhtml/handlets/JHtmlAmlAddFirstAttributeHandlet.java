/*
 * Handlet that begins the attribute chain for a style element: on
 * JHtmlAmlAddFirstAttributeHandletEvent it posts a JHtmlAmlAddFirstAttributeHandledHandletEvent
 * with the same path and element. The relevance check returns 20 for that event and 0 otherwise.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Vector;

public class JHtmlAmlAddFirstAttributeHandlet extends JHtmlAmlStylePathHandlet {

    public Vector getEvents() {

        Vector oEventDescriptorList = new Vector();

        // JHtmlAmlAddFirstAttributeHandletEvent
        JHtmlEventDescriptor oAmlAddFirstAttributeHandletEventDescriptor = new JHtmlEventDescriptor(
                "JHtmlAmlAddFirstAttributeHandletEvent");
        oEventDescriptorList.addElement(oAmlAddFirstAttributeHandletEventDescriptor);

        return oEventDescriptorList;
    }

    public long jhtmlAmlStylePathRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlAddFirstAttributeHandletEvent) {

            lRelevance = 20;
        }

        return lRelevance;
    }

    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof JHtmlAmlAddFirstAttributeHandletEvent) {

            // The attribute argument is null, so JHtmlAmlAddFirstAttributeHandledHandlet forwards
            // a null attribute into the first next-attribute event it posts.
            JHtmlAmlAddFirstAttributeHandledHandletEvent oJHtmlAmlAddFirstAttributeHandledHandletEvent = new JHtmlAmlAddFirstAttributeHandledHandletEvent(
                    oCurrentAmlPath, oStyleXmlElement, null);
            oHandlerManager.postEvent(oJHtmlAmlAddFirstAttributeHandledHandletEvent);
        }
    }
}
