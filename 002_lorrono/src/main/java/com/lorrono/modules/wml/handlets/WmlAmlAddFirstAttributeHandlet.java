package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.handlets.events.WmlAmlAddFirstAttributeHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handler handlet class for the WmlAmlAddFirstAttributeHandletEvent.
 * Posts an WmlAmlAddFirstAttributeHandledHandletEvent with no XmlAttribute.
 */
public class WmlAmlAddFirstAttributeHandlet extends WmlAmlStylePathHandlet
{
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
          new WmlEventDescriptor("WmlAmlAddFirstAttributeHandletEvent");

        // --- add the event descriptor to the list ---
        events.addElement(eventDescriptor);

        // Registers a single event type, the one the instanceof checks test.
        return events;
    }

    /**
     * Returns a value that indicates the relevance of the current event.
     *
     * @return a value that indicates the relevance of the current event.
     */
    public long wmlAmlStylePathRelevance()
    {
        // Only WmlAmlAddFirstAttributeHandletEvent scores 20; anything else scores 0.
        long currentWmlAmlStylePathRelevance = 0;

        // --- check handled properly ---

        if (this.oCurrentEvent instanceof WmlAmlAddFirstAttributeHandletEvent )
        {
            // --- dispatch ---
            currentWmlAmlStylePathRelevance = 20;
        }

        // The handler posts the handled event with a null attribute. Further along, null is read
        // as index -1, so the attribute walk begins at index 0.
        return currentWmlAmlStylePathRelevance;
    }

    /**
     * Called when the current event is to be handled by the current Handlet.
     */
    public void handleStylePathEvent()
    {
        // --- deal with current event ---

        if (this.oCurrentEvent instanceof WmlAmlAddFirstAttributeHandletEvent)
        {
            // --- create a AddFirstAttributeHandledHandletEvent ---
            WmlAmlAddFirstAttributeHandledHandletEvent addFirstAttributeHandledEvent =
              new WmlAmlAddFirstAttributeHandledHandletEvent(
                this.oCurrentAmlPath,
                this.oStyleXmlElement, null);

            // --- post event ---
            this.oHandlerManager.postEvent(addFirstAttributeHandledEvent);
        }
    }
}
