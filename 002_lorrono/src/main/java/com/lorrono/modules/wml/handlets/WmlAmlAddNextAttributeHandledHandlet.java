package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandledHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handler handlet class for the WmlAmlAddNextAttributeHandledHandletEvent.
 * Posts an WmlAmlAddAttributeHandletEvent with the same XmlAttribute
 * as the WmlAmlAddNextAttributeHandledHandletEvent that it consumed.
 */
public class WmlAmlAddNextAttributeHandledHandlet extends WmlAmlStylePathHandlet
{
    // --- DATA MEMBERS ---------------------------------------------------

    /**
     * The WmlAmlAddNextAttributeHandledHandletEvent contained an XmlAttribute that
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
          new WmlEventDescriptor("WmlAmlAddNextAttributeHandledHandletEvent");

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
        // Only WmlAmlAddNextAttributeHandledHandletEvent scores 20; other events score 0.
        long currentWmlAmlStylePathRelevance = 0;

        // --- check handled properly ---

        if (this.oCurrentEvent instanceof WmlAmlAddNextAttributeHandledHandletEvent )
        {
            // --- dispatch ---
            currentWmlAmlStylePathRelevance = 20;
        }

        // The handler re-posts the same attribute as a WmlAmlAddAttributeHandletEvent rather than
        // advancing. The walk moves past it when that event is handled and the next-attribute step
        // runs again.
        return currentWmlAmlStylePathRelevance;
    }

    /**
     * Called when the current event is to be handled by the current Handlet.
     */
    public void handleStylePathEvent()
    {
        // --- deal with ---
        if (this.oCurrentEvent instanceof WmlAmlAddNextAttributeHandledHandletEvent)
        {
            // --- set attributes ---
            WmlAmlAddNextAttributeHandledHandletEvent addNextAttributeHandledEvent =
              (WmlAmlAddNextAttributeHandledHandletEvent)this.oCurrentEvent;

            // Unlike the other handled handlets, the attribute is read while handling, not in the
            // relevance check.
            this.oXmlAttribute = addNextAttributeHandledEvent.getXmlAttribute();

            // --- create a AddAttributeHandletEvent ---
            WmlAmlAddAttributeHandletEvent addAttributeHandletEvent =
              new WmlAmlAddAttributeHandletEvent(
                this.oCurrentAmlPath, this.oStyleXmlElement, this.oXmlAttribute);

            // --- post it ---
            this.oHandlerManager.postEvent(addAttributeHandletEvent);
        }
    }
}
