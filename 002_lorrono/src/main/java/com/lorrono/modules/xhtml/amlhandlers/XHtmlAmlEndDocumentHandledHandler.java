package com.lorrono.modules.xhtml.amlhandlers;

import com.lorrono.modules.xhtml.XHtmlAmlPathHandler;
import com.lorrono.modules.xhtml.amlhandlers.events.XHtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
 * Last link of the end-document chain. On XHtmlAmlEndDocumentHandledHandlerEvent it posts an
 * XHtmlAmlEndRenderingHandlerEvent, which carries no AML path. Any other event gives relevance 0
 * and does nothing.
 */
public class XHtmlAmlEndDocumentHandledHandler
extends XHtmlAmlPathHandler {

    /**
     * Default Constructor for this Handler.
     */
    public XHtmlAmlEndDocumentHandledHandler() {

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


        // Event : XHtmlAmlEndDocumentHandledHandlerEvent
        XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor(XHtmlAmlEndDocumentHandledHandlerEvent.EVENT_NAME);
        // Uses the event's EVENT_NAME constant, so the registration follows that constant if it is
        // ever changed.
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
        if (this.oCurrentEvent instanceof XHtmlAmlEndDocumentHandledHandlerEvent) {

            // Set for this nodes relevance.
            currentXHtmlAmlPathRelevance = 20;

        }


        // return calculated relevance.
        return currentXHtmlAmlPathRelevance;

    }


    /**
     * Handle this event with this path.
     */
    public void handlePathEvent() {

        // check the event test.
        if (this.oCurrentEvent instanceof XHtmlAmlEndDocumentHandledHandlerEvent) {

            // Create the event.
            XHtmlAmlEndRenderingHandlerEvent endRenderingEvent = new XHtmlAmlEndRenderingHandlerEvent();

            // Send the event.
            this.oHandlerManager.postEvent(endRenderingEvent);

        }

    }

}
