/*
 * Turns element creation into end-of-document processing. On a
 * HtmlAmlCreateNextElementNoneHandlerEvent the handler reports itself relevant and posts a
 * HtmlAmlEndDocumentHandlerEvent carrying the current aml path, which HtmlAmlEndDocumentHandler
 * subscribes to.
 */
package com.lorrono.modules.html.amlhandlers;

import com.lorrono.modules.html.HtmlAmlPathHandler;
import com.lorrono.modules.html.amlhandlers.events.HtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlEndDocumentConnectorHandler extends HtmlAmlPathHandler {

    /**
     * Returns a one-entry list naming the only event this handler registers for.
     */
    public Vector getEvents() {
        Vector eventsVector = new Vector();

        HtmlEventDescriptor htmlEventDescriptor =
                null;

        htmlEventDescriptor =
                new HtmlEventDescriptor("HtmlAmlCreateNextElementNoneHandlerEvent");
        eventsVector.addElement(htmlEventDescriptor);

        return eventsVector;
    }

    /**
     * Returns 30 only for the subscribed event type; any other event leaves the result at zero.
     */
    public long htmlAmlPathRelevance() {
        long currentHtmlAmlPathRelevance = 0L;
        // default to never relevant

        if (oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandlerEvent) {
            currentHtmlAmlPathRelevance = 30;
        }

        return currentHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {
        if (oCurrentEvent instanceof HtmlAmlCreateNextElementNoneHandlerEvent) {

            // Post our stuff
            HtmlAmlEndDocumentHandlerEvent htmlAmlEndDocumentHandlerEvent =
                    new HtmlAmlEndDocumentHandlerEvent(oCurrentAmlPath);

            // The new event reuses oCurrentAmlPath, so the end-document handlers work on the same
            // path as the triggering event.
            oHandlerManager.postEvent(htmlAmlEndDocumentHandlerEvent);
        }
    }
}
