/*
 * Runs the end-of-document work for a page. When an HtmlAmlEndDocumentHandlerEvent arrives,
 * handlePathEvent sends three requests in order through postEventNow: a form link check, a page
 * link check and a contents cache request. It then posts HtmlAmlEndDocumentHandledHandlerEvent
 * with the same aml path, so HtmlAmlEndDocumentHandledHandler can end rendering. Relevance is 20
 * for that event and zero otherwise.
 */
package com.lorrono.modules.html.amlhandlers;

import com.lorrono.modules.html.HtmlAmlPathHandler;
import com.lorrono.modules.html.amlhandlers.events.HtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.html.amlhandlers.events.HtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.html.events.HtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.html.util.HtmlEventDescriptor;

import java.util.Vector;

public class HtmlAmlEndDocumentHandler extends HtmlAmlPathHandler {

    /**
     * The single descriptor name equals HtmlAmlEndDocumentHandlerEvent.EVENT_NAME, the event the
     * connector handler posts.
     */
    public Vector getEvents() {
        Vector eventsVector = new Vector();

        HtmlEventDescriptor htmlEventDescriptor =
                null;

        htmlEventDescriptor =
                new HtmlEventDescriptor("HtmlAmlEndDocumentHandlerEvent");
        eventsVector.addElement(htmlEventDescriptor);

        return eventsVector;
    }

    public long htmlAmlPathRelevance() {
        long currentHtmlAmlPathRelevance = 0L;
        // default to never relevant

        if (oCurrentEvent instanceof HtmlAmlEndDocumentHandlerEvent) {
            currentHtmlAmlPathRelevance = 20;
        }

        return currentHtmlAmlPathRelevance;
    }

    public void handlePathEvent() {
        // Each of the three requests sits in its own try block, so an exception from one is
        // swallowed and stops neither the remaining requests nor the final handled event.
        if (oCurrentEvent instanceof HtmlAmlEndDocumentHandlerEvent) {

            try {
                HtmlAmlCheckLinkFormHandlerEvent htmlAmlCheckLinkFormHandlerEvent =
                        new HtmlAmlCheckLinkFormHandlerEvent(null);

                oHandlerManager.postEventNow(htmlAmlCheckLinkFormHandlerEvent);
            } catch (Exception oException) {
                // do nothing
            }

            try {
                HtmlAmlCheckLinkPageHandlerEvent htmlAmlCheckLinkPageHandlerEvent =
                        new HtmlAmlCheckLinkPageHandlerEvent();

                oHandlerManager.postEventNow(htmlAmlCheckLinkPageHandlerEvent);
            } catch (Exception oException) {
                // do nothing
            }

            try {
                HtmlAmlCacheContentsHandlerEvent htmlAmlCacheContentsHandlerEvent =
                        new HtmlAmlCacheContentsHandlerEvent();

                oHandlerManager.postEventNow(htmlAmlCacheContentsHandlerEvent);
            } catch (Exception oException) {
                // do nothing
            }

            // Post our stuff
            HtmlAmlEndDocumentHandledHandlerEvent htmlAmlEndDocumentHandledHandlerEvent =
                    new HtmlAmlEndDocumentHandledHandlerEvent(oCurrentAmlPath);

            // Posted with postEvent rather than postEventNow, and only after all three requests
            // have been issued.
            oHandlerManager.postEvent(htmlAmlEndDocumentHandledHandlerEvent);
        }
    }
}
