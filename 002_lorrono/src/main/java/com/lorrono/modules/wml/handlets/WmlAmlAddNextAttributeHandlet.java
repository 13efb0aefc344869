package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.styles.interfaces.XmlAttributeInterface;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddNextAttributeNoneHandletEvent;
import com.lorrono.modules.wml.util.WmlEventDescriptor;

import java.util.Vector;

/**
 * Handler handlet class for the WmlAmlAddNextAttributeHandletEvent.
 */
public class WmlAmlAddNextAttributeHandlet extends WmlAmlStylePathHandlet
{
    // --- DATA MEMBERS ---------------------------------------------------

    /**
     * Remember the XmlAttribute in question so we can deal with it later.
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
          new WmlEventDescriptor("WmlAmlAddNextAttributeHandletEvent");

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
        long currentWmlAmlStylePathRelevance = 0;

        // --- check handled properly ---

        if (this.oCurrentEvent instanceof WmlAmlAddNextAttributeHandletEvent )
        {
            // --- dispatch ---
            currentWmlAmlStylePathRelevance = 20;
        }

        return currentWmlAmlStylePathRelevance;
    }

    /**
     * Called when the current event is to be handled by the current Handlet.
     */
    public void handleStylePathEvent()
    {
        // --- deal with ---
        if (this.oCurrentEvent instanceof WmlAmlAddNextAttributeHandletEvent)
        {
            // The whole step is guarded. A failure is logged and posts neither the next attribute
            // nor the none event, so the walk for this element stops.
            try
            {
                // --- set attributes ---
                WmlAmlAddNextAttributeHandletEvent addNextAttributeEvent =
                  (WmlAmlAddNextAttributeHandletEvent)this.oCurrentEvent;

                // The event carries the attribute handled last, or null before the first one.
                this.oXmlAttribute = addNextAttributeEvent.getXmlAttribute();

                // --- set to initial value ---
                int attributeIndex;

                // Null means no attribute has been added yet; -1 makes the first index 0.
                if (this.oXmlAttribute != null)
                {
                    attributeIndex = this.oStyleXmlElement.getXmlAttributeIndex(this.oXmlAttribute);
                }
                else
                {
                    // --- special initial value ---
                    attributeIndex = -1;
                }

                // --- calculate the next index ---
                int nextIndex = attributeIndex + 1;

                // --- get the number of attributes ---
                int numberAttributes = this.oStyleXmlElement.getNumberXmlAttributes();

                // With 3 attributes, after index 2 nextIndex is 3, which is not below 3, so the
                // none event ends the walk. With 0 attributes and a null start, nextIndex 0 goes
                // straight to the none event.
                if (nextIndex < numberAttributes)
                {
                    // --- get the next attribute ---
                    XmlAttributeInterface xmlAttribute = this.oStyleXmlElement.getXmlAttribute(nextIndex);

                    // --- next attribute ---
                    WmlAmlAddAttributeHandletEvent addAttributeEvent =
                      new WmlAmlAddAttributeHandletEvent(
                        this.oCurrentAmlPath, this.oStyleXmlElement, xmlAttribute);

                    // --- post it ---
                    this.oHandlerManager.postEvent(addAttributeEvent);
                }
                else
                {
                    // --- post no more attributes event ---
                    WmlAmlAddNextAttributeNoneHandletEvent addNextAttributeNoneEvent =
                      new WmlAmlAddNextAttributeNoneHandletEvent(
                        this.oCurrentAmlPath, this.oStyleXmlElement);

                    // --- post it ---
                    this.oHandlerManager.postEvent(addNextAttributeNoneEvent);
                }
            }
            catch (Exception ex)
            {
                this.oHandlerLogger.logError(ex);
            }
        }
    }
}
