package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handler handlet class for the WmlAmlAddFirstAttributeHandledHandletEvent.
 * Posts an WmlAmlAddNextAttributeHandletEvent with the event's XmlAttribute.
 */
public class WmlAmlAddFirstAttributeHandledHandlet extends WmlAmlStylePathHandlet
{
    // --- DATA MEMBERS ---------------------------------------------------

    /**
     * The XmlAttribute in question.
     */
    private XmlAttributeInterface oXmlAttribute;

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
          new WmlEventDescriptor("WmlAmlAddFirstAttributeHandledHandletEvent");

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
        // Zero unless the event is WmlAmlAddFirstAttributeHandledHandletEvent.
        long currentWmlAmlStylePathRelevance = 0;

        // --- check handled properly ---

        if (this.oCurrentEvent instanceof WmlAmlAddFirstAttributeHandledHandletEvent )
        {
            // The attribute is captured here, in the relevance check, and handleStylePathEvent
            // reads the field. Handling relies on this method having run for the same event.
            WmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent =
              (WmlAmlAddFirstAttributeHandledHandletEvent)this.oCurrentEvent;

            // --- set attributes ---
            this.oXmlAttribute = addFirstAttributeHandledEvent.getXmlAttribute();

            // --- dispatch ---
            currentWmlAmlStylePathRelevance = 20;
        }

        // WmlAmlAddFirstAttributeHandlet posts this event with a null attribute. The
        // next-attribute event posted by the handler then carries null, which the next-attribute
        // handlet turns into index 0.
        return currentWmlAmlStylePathRelevance;
    }

    /**
     * Called when the current event is to be handled by the current Handlet.
     */
    public void handleStylePathEvent()
    {
        // --- deal with current event ---

        if (this.oCurrentEvent instanceof WmlAmlAddFirstAttributeHandledHandletEvent)
        {
            // --- create a AddNextAttributeHandletEvent ---
            WmlAmlAddNextAttributeHandletEvent addNextAttributeEvent =
              new WmlAmlAddNextAttributeHandletEvent(
                this.oCurrentAmlPath,
                this.oStyleXmlElement,
                this.oXmlAttribute);

            // --- post event ---
            this.oHandlerManager.postEvent(addNextAttributeEvent);
        }
    }
}
