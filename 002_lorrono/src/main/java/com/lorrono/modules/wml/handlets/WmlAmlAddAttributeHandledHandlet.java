package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handler handlet class for the WmlAmlAddAttributeHandledHandletEvent.
 * Posts an WmlAmlAddNextAttributeHandletEvent with the same XmlAttribute
 * as the WmlAmlAddAttributeHandledHandletEvent that it consumed.
 */
public class WmlAmlAddAttributeHandledHandlet extends WmlAmlStylePathHandlet
{
    // --- DATA MEMBERS ---------------------------------------------------

    /**
     * The WmlAmlAddAttributeHandledHandletEvent contained an XmlAttribute that
     * has been remembered for later use.
     */
    protected XmlAttributeInterface oXmlAttribute;

    // --- general methods ------------------------------------------------

    /**
     * Returns a Vector of WmlEventDescriptors that define the events that
     * the Handlet implements a handler for.
     *
     * @return Vector of WmlEventDescriptors for the events the Handlet implements
     * a handler for.
     */
    public Vector getEvents()
    {
        // --- create the events that we accept ---
        Vector events = new Vector();

        // --- create a new event description ---
        WmlEventDescriptor eventDescriptor =
          new WmlEventDescriptor("WmlAmlAddAttributeHandledHandletEvent");

        // --- add the event descriptor to the list ---
        events.addElement(eventDescriptor);

        return events;
    }

    /**
     * Returns a value that indicates the relevance of the current event.
     *
     * @return a value that indicates the relevance of the current event.
     */
    public long wmlAmlStylePathRelevance()
    {
        // Zero unless the event is WmlAmlAddAttributeHandledHandletEvent.
        long currentWmlAmlRelevance = 0;

        // --- check handled properly ---
        if (this.oCurrentEvent instanceof WmlAmlAddAttributeHandledHandletEvent)
        {
            // The attribute is captured here, during the relevance check, not in
            // handleStylePathEvent. Handling therefore depends on this method having run for the
            // same event; otherwise the attribute left from an earlier event is posted.
            WmlAmlAddAttributeHandledHandletEvent addNextAttributeHandledEvent =
              (WmlAmlAddAttributeHandledHandletEvent)this.oCurrentEvent;

            this.oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

            // --- dispatch ---
            currentWmlAmlRelevance = 20;
        }

        return currentWmlAmlRelevance;
    }

    /**
     * Called when the current event is to be handled by the current Handlet.
     */
    public void handleStylePathEvent()
    {
        // Posts a next-attribute event carrying the attribute just handled, so the walk looks up
        // the one after it. A null attribute makes the walk restart from index 0.
        if (this.oCurrentEvent instanceof WmlAmlAddAttributeHandledHandletEvent)
        {
            // --- post an event for the next attribute ---
            WmlAmlAddNextAttributeHandletEvent addNextAttributeHandletEvent =
              new WmlAmlAddNextAttributeHandletEvent(
                this.oCurrentAmlPath,
                this.oStyleXmlElement,
                this.oXmlAttribute);

            this.oHandlerManager.postEvent(addNextAttributeHandletEvent);
        }
    }
}
