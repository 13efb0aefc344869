/*
 * Handlet that turns JHtmlAmlAddFirstAttributeHandledHandletEvent into a
 * JHtmlAmlAddNextAttributeHandletEvent for the same path, style element and attribute. The
 * relevance check returns 20 for that event and caches the event's attribute in oXmlAttribute,
 * which handleStylePathEvent then forwards. Both calls must therefore run in that order on the
 * same instance.
 */
package com.lorrono.modules.jhtml.handlets;

import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.jhtml.handlets.events.JHtmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;
import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;

import java.util.Vector;

public class JHtmlAmlAddFirstAttributeHandledHandlet extends JHtmlAmlStylePathHandlet {

    /**
     * Private here, unlike the protected field in JHtmlAmlAddAttributeHandledHandlet. The event
     * posted by JHtmlAmlAddFirstAttributeHandlet carries null, so in that case the next-attribute
     * event starts from a null attribute.
     */
    private XmlAttributeInterface oXmlAttribute;

    public Vector getEvents() {

        Vector oEventDescriptorList = new Vector();

        // JHtmlAmlAddFirstAttributeHandledHandletEvent
        JHtmlEventDescriptor oAmlAddFirstAttributeHandledHandletEventDescriptor = new JHtmlEventDescriptor(
                "JHtmlAmlAddFirstAttributeHandledHandletEvent");
        oEventDescriptorList.addElement(oAmlAddFirstAttributeHandledHandletEventDescriptor);

        return oEventDescriptorList;
    }

    public long jhtmlAmlStylePathRelevance() {

        long lRelevance = 0;

        if (oCurrentEvent instanceof JHtmlAmlAddFirstAttributeHandledHandletEvent) {

            JHtmlAmlAddFirstAttributeHandledHandletEvent oJHtmlAmlAddFirstAttributeHandledHandletEvent = (JHtmlAmlAddFirstAttributeHandledHandletEvent) oCurrentEvent;

            oXmlAttribute = oJHtmlAmlAddFirstAttributeHandledHandletEvent.getXmlAttribute();

            lRelevance = 20;
        }

        return lRelevance;
    }

    public void handleStylePathEvent() {

        if (oCurrentEvent instanceof JHtmlAmlAddFirstAttributeHandledHandletEvent) {

            JHtmlAmlAddNextAttributeHandletEvent oJHtmlAmlAddNextAttributeHandletEvent = new JHtmlAmlAddNextAttributeHandletEvent(
                    oCurrentAmlPath, oStyleXmlElement, oXmlAttribute);

            oHandlerManager.postEvent(oJHtmlAmlAddNextAttributeHandletEvent);
        }
    }
}
