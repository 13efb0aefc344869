/*
 * Handlet that subscribes to JHtmlAmlAddAttributeHandledHandletEvent and answers it by posting a
 * JHtmlAmlAddNextAttributeHandletEvent for the same path, style element and attribute.
 * jhtmlAmlStylePathRelevance both scores the event and copies its attribute into oXmlAttribute.
 * handleStylePathEvent reads that field, so it depends on the relevance call having run first for
 * the same event.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class JHtmlAmlAddAttributeHandledHandlet extends JHtmlAmlStylePathHandlet {

    /**
     * Attribute of the last matching event, captured during the relevance check and forwarded
     * unchanged in the next-attribute event.
     */
    protected XmlAttributeInterface oXmlAttribute;

    public Vector getEvents() {

        Vector oEventDescriptorList = new Vector();

        // JHtmlAmlAddAttributeHandledHandletEvent
        JHtmlEventDescriptor oJHtmlAmlAddAttributeHandledHandletEventDescriptor = new JHtmlEventDescriptor(
                "JHtmlAmlAddAttributeHandledHandletEvent");
        oEventDescriptorList.addElement(oJHtmlAmlAddAttributeHandledHandletEventDescriptor);

        return oEventDescriptorList;
    }

    public long jhtmlAmlStylePathRelevance() {

        long lRelevance = 0;

        // Returns 20 for the subscribed event type and 0 for anything else; the attribute is only
        // captured in the matching case.
        if (oCurrentEvent instanceof JHtmlAmlAddAttributeHandledHandletEvent) {

            JHtmlAmlAddAttributeHandledHandletEvent oJHtmlAmlAddAttributeHandledHandletEvent = (JHtmlAmlAddAttributeHandledHandletEvent) oCurrentEvent;

            oXmlAttribute = oJHtmlAmlAddAttributeHandledHandletEvent.getXmlAttribute();

            lRelevance = 20;
        }

        return lRelevance;
    }

    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof JHtmlAmlAddAttributeHandledHandletEvent) {

            JHtmlAmlAddNextAttributeHandletEvent oJHtmlAmlAddNextAttributeHandletEvent = new JHtmlAmlAddNextAttributeHandletEvent(
                    oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);

            oHandlerManager.postEvent(oJHtmlAmlAddNextAttributeHandletEvent);
        }
    }
}
