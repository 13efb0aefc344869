package com.lorrono.modules.xhtml.amlhandlers;

import com.lorrono.modules.xhtml.XHtmlAmlPathHandler;
import com.lorrono.modules.xhtml.amlhandlers.events.XHtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
 * Bridges the "no next element" stage to end-of-document handling. When
 * XHtmlAmlCreateNextElementNoneHandlerEvent is current, relevance is 30 and an
 * XHtmlAmlEndDocumentHandlerEvent is posted for the current AML path.
 */
public class XHtmlAmlEndDocumentConnectorHandler
extends XHtmlAmlPathHandler {
    /**
     * Default Constructor for this Handler.
     */
    public XHtmlAmlEndDocumentConnectorHandler() {

        super();

    }


    /**
     * Return the event descriptors.
     *
     * @return the event descriotors.
     */
    public Vector getEvents() {

        // Create an placeholder.
        Vector events = new Vector();


        // Event : XHtmlAmlCreateNextElementNoneHandlerEvent
        XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor("XHtmlAmlCreateNextElementNoneHandlerEvent");
        // Registered by a literal name rather than an EVENT_NAME constant. Renaming the event
        // class does not update this string.
        events.addElement(eventDescriptor);

        // return the events
        return events;

    }


    /**
     * Return the relevance of the path based on the input event.
     *
     * @return the relevancy of the path based on the input event.
     */
    public long xhtmlAmlPathRelevance() {

        // Define and declare.
        long currentXHtmlAmlPathRelevance = 0;


        // Check for above event relevance.
        if (this.oCurrentEvent instanceof XHtmlAmlCreateNextElementNoneHandlerEvent) {

            // Set for this nodes relevance.
            currentXHtmlAmlPathRelevance = 30;

        }


        // return calculated relevance.
        return currentXHtmlAmlPathRelevance;

    }


    /**
     * Handle this event with this path.
     */
    public void handlePathEvent() {

        // check the event test.
        if (this.oCurrentEvent instanceof XHtmlAmlCreateNextElementNoneHandlerEvent) {

            // Create the event.
            XHtmlAmlEndDocumentHandlerEvent endDocumentEvent = new XHtmlAmlEndDocumentHandlerEvent(this.oCurrentAmlPath);

            // Send the end document event.
            this.oHandlerManager.postEvent(endDocumentEvent);

        }
    }
}
