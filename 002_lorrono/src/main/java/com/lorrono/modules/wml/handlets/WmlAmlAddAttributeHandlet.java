package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handler handlet class for the WmlAmlAddAttributeHandletEvent.
 * Posts an WmlAmlAddNextAttributeHandletEvent with the same XmlAttribute
 * as the WmlAmlAddAttributeHandletEvent that it consumed.
 */
public class WmlAmlAddAttributeHandlet extends WmlAmlStylePathHandlet
{
    // --- DATA MEMBERS ---------------------------------------------------

    /**
     * The XmlAttribute in question.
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
          new WmlEventDescriptor("WmlAmlAddAttributeHandletEvent");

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
        // Returns 10, lower than the 20 the other handlets in this package return for their
        // events.
        long currentWmlAmlRelevance = 0;

        // --- check handled properly ---
        if (this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent )
        {
            // --- dispatch ---
            currentWmlAmlRelevance = 10;
        }

        return currentWmlAmlRelevance;
    }

    /**
     * Called when the current event is to be handled by the current Handlet.
     */
    public void handleStylePathEvent()
    {
        // Posts the next-attribute step straight away, with no separate handled event in between,
        // so the walk advances to the attribute after this one.
        if (this.oCurrentEvent instanceof WmlAmlAddAttributeHandletEvent)
        {
            // --- set attributes ---
            WmlAmlAddAttributeHandletEvent addAttributeHandledEvent =
              (WmlAmlAddAttributeHandletEvent)this.oCurrentEvent;

            // Unlike the handled handlets, the attribute is read here while handling. This handler
            // therefore does not depend on the relevance check having stored it.
            this.oXmlAttribute = addAttributeHandledEvent.getXmlAttribute();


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
