package com.lorrono.modules.wml.handlets;

import com.lorrono.modules.errors.HandlerError;
import com.lorrono.modules.styles.interfaces.XmlElementInterface;
import com.lorrono.modules.wml.events.WmlAmlInsufficientMemoryHandlerEvent;
import com.lorrono.modules.wml.exceptions.WmlAmlInsufficientMemoryException;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandledHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddElementHandletEvent;
import com.lorrono.modules.wml.handlets.events.WmlAmlAddXmlWmlElementHandletEvent;
import com.lorrono.modules.wml.util.WmlAmlElementUtils;
import com.lorrono.modules.wml.util.WmlEventDescriptor;
import com.lorrono.wml.interfaces.WmlElement;

import java.util.Vector;

/**
 * Handlet that handles WmlAmlAddElementHandletEvents.
 */
public class WmlAmlAddElementHandlet extends WmlAmlStylePathHandlet
{
    // --- class members --------------------------------------------------

    /**
     * type.
     */
    private static final String TYPE = "type";

    /**
     * options.
     */
    private static final String OPTIONS = "options";

    /**
     * label.
     */
    private static final String LABEL = "label";

    /**
     * Previous Page.
     */
    private static final String PREVIOUS_PAGE = "Previous Page";

    /**
     * sendreferer.
     */
    private static final String SENDREFERER = "sendreferer";

    /**
     * TRUE
     */
    private static final String TRUE = "true";

    /**
     * href.
     */
    private static final String HREF = "href";

    /**
     * Next Page.
     */
    private static final String NEXT_PAGE = "Next Page";

    /**
     * id.
     */
    private static final String ID = "id";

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
          new WmlEventDescriptor("WmlAmlAddElementHandletEvent");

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

        if (this.oCurrentEvent instanceof WmlAmlAddElementHandletEvent )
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
        // --- deal with it ---

        if (this.oCurrentEvent instanceof WmlAmlAddElementHandletEvent)
        {
            // Stays null when the styled element has no parent XML element. The add event is then
            // posted with a null parent.
            WmlElement parentWmlElement = null;
            WmlElement childWmlElement = null;
            // Set only when a HandlerError wraps WmlAmlInsufficientMemoryException. It switches
            // the follow-up from the handled event to an insufficient-memory report.
            boolean memoryError = false;

            try
            {
                // --- check for existence of a parent ---
                XmlElementInterface parentXmlElement = this.oStyleXmlElement.getParentXmlElement();

                if (parentXmlElement != null)
                {
                    // --- find the parent ---
                    parentWmlElement =
                      WmlAmlElementUtils.getWmlElement(
                        this.oHandlerManager,
                        this.oCurrentAmlPath,
                        parentXmlElement);
                }

                // --- find the XmlElement ---
                childWmlElement =
                WmlAmlElementUtils.getWmlElement(
                    this.oHandlerManager,
                    this.oCurrentAmlPath,
                    this.oStyleXmlElement);

                // --- post the parent and child WML elements to be added ---
                WmlAmlAddXmlWmlElementHandletEvent addXmlWmlElementEvent =
                  new WmlAmlAddXmlWmlElementHandletEvent(
                    this.oCurrentAmlPath, parentWmlElement, childWmlElement);

                // Uses postEventNow, while the follow-ups below use postEvent. Any HandlerError
                // from the lookups above or from this call is caught below.
                this.oHandlerManager.postEventNow(addXmlWmlElementEvent);
            }
            catch (HandlerError he)
            {
                // Other HandlerErrors are dropped without logging, and the element is still
                // reported as handled.
                Exception ex = he.getException();

                if (ex instanceof WmlAmlInsufficientMemoryException)
                {
                    memoryError = true;
                }
            }
            catch (Exception ex)
            {
                // Other failures are logged, but the handled event is still posted, so the chain
                // goes on to the attributes.
                this.oHandlerLogger.logError(ex);
            }

            // A memory failure ends this element's chain. No handled event is posted, so the
            // attribute and child steps that follow it in this chain are not started.
            if (memoryError)
            {
                // --- report the lack of memory ---
                WmlAmlInsufficientMemoryHandlerEvent insufficientMemoryEvent =
                  new WmlAmlInsufficientMemoryHandlerEvent(
                    this.oCurrentAmlPath);

                this.oHandlerManager.postEvent(insufficientMemoryEvent);
            }
            else
            {
                // --- create the consume event ---
                WmlAmlAddElementHandledHandletEvent wmlAddElementHandledEvent =
                  new WmlAmlAddElementHandledHandletEvent(
                    this.oCurrentAmlPath,
                    this.oStyleXmlElement);

                // --- post it ---
                this.oHandlerManager.postEvent(wmlAddElementHandledEvent);
            }
        }
    }
}
