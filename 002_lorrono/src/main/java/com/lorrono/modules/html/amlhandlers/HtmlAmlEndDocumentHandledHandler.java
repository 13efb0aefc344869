/*
 * Last step of the end-of-document chain. On the HtmlAmlEndDocumentHandledHandlerEvent that
 * HtmlAmlEndDocumentHandler posts after its checks, this handler reports relevance 20 and posts a
 * HtmlAmlEndRenderingHandlerEvent.
 */
package com.lorrono.modules.html.amlhandlers;

import com.lorrono.modules.html.HtmlAmlPathHandler;
import com.lorrono.modules.html.amlhandlers.events.HtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlEndDocumentHandledHandler extends HtmlAmlPathHandler {

    /**
     * Registers for one event name, the same string as
     * HtmlAmlEndDocumentHandledHandlerEvent.EVENT_NAME.
     */
    public Vector getEvents() {
        Vector eventsVector = new Vector();

        HtmlEventDescriptor htmlEventDescriptor =
                null;

        htmlEventDescriptor =
                new HtmlEventDescriptor("HtmlAmlEndDocumentHandledHandlerEvent");
        eventsVector.addElement(htmlEventDescriptor);

        return eventsVector;
    }

    public long htmlAmlPathRelevance() {
        long currentHtmlAmlPathRelevance = 0L;
        // default to never relevant

        if (oCurrentEvent instanceof HtmlAmlEndDocumentHandledHandlerEvent) {
            // Nonzero only when the current event is the handled event; everything else yields
            // zero.
            currentHtmlAmlPathRelevance = 20;
        }

        return currentHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlEndDocumentHandledHandlerEvent) {
            // tell things we're done rendering

            // Post our stuff
            HtmlAmlEndRenderingHandlerEvent htmlAmlEndRenderingHandlerEvent =
                    new HtmlAmlEndRenderingHandlerEvent();

            // Unlike the earlier events in the chain, the end-rendering event is built with no aml
            // path.
            oHandlerManager.postEvent(htmlAmlEndRenderingHandlerEvent);
        }
    }
}
