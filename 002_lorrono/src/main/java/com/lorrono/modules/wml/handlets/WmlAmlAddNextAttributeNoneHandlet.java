package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlCreateFirstChildHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handler handlet class for the WmlAmlAddNextAttributeNoneHandletEvent.
 * Posts an WmlAmlCreateFirstChildHandletEvent once all attributes are added.
 */
public class WmlAmlAddNextAttributeNoneHandlet extends WmlAmlStylePathHandlet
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
          new WmlEventDescriptor("WmlAmlAddNextAttributeNoneHandletEvent");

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
        // Only WmlAmlAddNextAttributeNoneHandletEvent scores 20; other events score 0.
        long currentWmlAmlStylePathRelevance = 0;

        // --- check handled properly ---

        if (this.oCurrentEvent instanceof WmlAmlAddNextAttributeNoneHandletEvent )
        {
            // --- dispatch ---
            currentWmlAmlStylePathRelevance = 20;
        }

        // The handler moves on to the children only after the attribute walk reports no further
        // attribute. For the same element, attributes are therefore handled before the first child
        // is created.
        return currentWmlAmlStylePathRelevance;
    }

    /**
     * Called when the current event is to be handled by the current Handlet.
     */
    public void handleStylePathEvent()
    {
        // --- deal with ---
        if (this.oCurrentEvent instanceof WmlAmlAddNextAttributeNoneHandletEvent)
        {
            // --- Create a CreateFirstChildHandletEvent ---
            WmlAmlCreateFirstChildHandletEvent createFirstChildEvent =
              new WmlAmlCreateFirstChildHandletEvent(
                this.oCurrentAmlPath,
                this.oStyleXmlElement);

            // --- post it ---
            this.oHandlerManager.postEvent(createFirstChildEvent);
        }
    }
}
