/*
 * Handlet for JHtmlAmlAddAttributeHandletEvent that acknowledges it by posting a
 * JHtmlAmlAddAttributeHandledHandletEvent with the same path, style element and attribute. Unlike
 * the handled handlet, it reads the attribute from the event in handleStylePathEvent, so the
 * relevance check only scores the event.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class JHtmlAmlAddAttributeHandlet extends JHtmlAmlStylePathHandlet {

    protected XmlAttributeInterface oXmlAttribute;

    public Vector getEvents() {

        Vector oEventDescriptorList = new Vector();

        // JHtmlAmlAddAttributeHandletEvent
        JHtmlEventDescriptor oJHtmlAmlAddAttributeHandletEventDescriptor = new JHtmlEventDescriptor(
                "JHtmlAmlAddAttributeHandletEvent");
        oEventDescriptorList.addElement(oJHtmlAmlAddAttributeHandletEventDescriptor);

        return oEventDescriptorList;
    }

    public long jhtmlAmlStylePathRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {

            // Returns 10 here, lower than the 20 that the other handlets in this package return
            // for their own events.
            lRelevance = 10;
        }

        return lRelevance;
    }

    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof JHtmlAmlAddAttributeHandletEvent) {

            JHtmlAmlAddAttributeHandletEvent oJHtmlAmlAddAttributeHandledEvent = (JHtmlAmlAddAttributeHandletEvent) oCurrentEvent;

            // Stored before posting; the handled event goes to JHtmlAmlAddAttributeHandledHandlet,
            // which turns it into a next-attribute event for this same attribute.
            oXmlAttribute = oJHtmlAmlAddAttributeHandledEvent.getXmlAttribute();

            JHtmlAmlAddAttributeHandledHandletEvent oJHtmlAmlAddAttributeHandledHandletEvent = new JHtmlAmlAddAttributeHandledHandletEvent(
                    oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);

            oHandlerManager.postEvent(oJHtmlAmlAddAttributeHandledHandletEvent);
        }
    }
}
