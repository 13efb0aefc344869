package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddFirstAttributeHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handler handlet class for the WmlAmlAddElementHandledHandletEvent.
 * Posts an WmlAmlAddFirstAttributeHandletEvent for the same element.
 */
public class WmlAmlAddElementHandledHandlet extends WmlAmlStylePathHandlet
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
          new WmlEventDescriptor("WmlAmlAddElementHandledHandletEvent");

        // --- add the event descriptor to the list ---
        events.addElement(eventDescriptor);

        // Registers a single event name, the same event type tested with instanceof in the
        // relevance and handle methods.
        return events;
    }

    /**
     * Returns a value that indicates the relevance of the current event.
     *
     * @return a value that indicates the relevance of the current event.
     */
    public long wmlAmlStylePathRelevance()
    {
        // Only WmlAmlAddElementHandledHandletEvent gets a nonzero relevance, 20; any other event
        // yields 0.
        long currentWmlAmlStylePathRelevance = 0;

        // --- check handled properly ---

        if (this.oCurrentEvent instanceof WmlAmlAddElementHandledHandletEvent )
        {
            // --- dispatch ---
            currentWmlAmlStylePathRelevance = 20;
        }

        // The handler then starts the attribute walk for this element. It posts
        // WmlAmlAddFirstAttributeHandletEvent for the same path and element, with no attribute
        // yet.
        return currentWmlAmlStylePathRelevance;
    }

    /**
     * Called when the current event is to be handled by the current Handlet.
     */
    public void handleStylePathEvent()
    {
        // --- deal with ---
        if (this.oCurrentEvent instanceof WmlAmlAddElementHandledHandletEvent)
        {
            // --- create a AddFirstAttributeHandletEvent ---
            WmlAmlAddFirstAttributeHandletEvent addNextAttributeEvent =
              new WmlAmlAddFirstAttributeHandletEvent(
                this.oCurrentAmlPath,
                this.oStyleXmlElement);

            // --- post it ---
            this.oHandlerManager.postEvent(addNextAttributeEvent);
        }
   }
}
