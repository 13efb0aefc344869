package com.lorrono.modules.xhtml.amlhandlers;

import com.lorrono.modules.xhtml.XHtmlAmlPathHandler;
import com.lorrono.modules.xhtml.amlhandlers.events.XHtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.xhtml.amlhandlers.events.XHtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.xhtml.events.XHtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.xhtml.util.XHtmlEventDescriptor;

import java.util.Vector;

/**
 * Handles XHtmlAmlEndDocumentHandlerEvent with three postEventNow calls, in this order: link-form
 * check, link-page check, content caching. Only then does it post
 * XHtmlAmlEndDocumentHandledHandlerEvent with postEvent, which leads on to end rendering.
 */
public class XHtmlAmlEndDocumentHandler
extends XHtmlAmlPathHandler {

    /**
     * Default Constructor for this Handler.
     */
    public XHtmlAmlEndDocumentHandler() {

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


        // Event : XHtmlAmlEndDocumentHandlerEvent
        XHtmlEventDescriptor eventDescriptor = new XHtmlEventDescriptor(XHtmlAmlEndDocumentHandlerEvent.EVENT_NAME);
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
        if (this.oCurrentEvent instanceof XHtmlAmlEndDocumentHandlerEvent) {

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
        if (this.oCurrentEvent instanceof XHtmlAmlEndDocumentHandlerEvent) {

            // Send check link form event.
            try {

                // Each step has its own try block. A failure in one step is swallowed and does not
                // stop the later steps or the handled event. This event is built with a null
                // argument.
                XHtmlAmlCheckLinkFormHandlerEvent checkLinkFormEvent = new XHtmlAmlCheckLinkFormHandlerEvent(null);

                // Post the event.
                this.oHandlerManager.postEventNow(checkLinkFormEvent);

            }
            catch (Exception ex) {

                // Ignore this error.

            }


            // Send the check link page handler event.
            try {

                // Runs after the link-form check and before caching.
                XHtmlAmlCheckLinkPageHandlerEvent checkLinkPageEvent = new XHtmlAmlCheckLinkPageHandlerEvent();

                // Post the event.
                this.oHandlerManager.postEventNow(checkLinkPageEvent);

            }
            catch (Exception ex) {

                // Ignore this error.

            }


            // Send the cache contents event.
            try {

                // Caching comes after both link checks, so it sees the page as they left it.
                XHtmlAmlCacheContentsHandlerEvent cacheContentsEvent = new XHtmlAmlCacheContentsHandlerEvent();

                // Post the event.
                this.oHandlerManager.postEventNow(cacheContentsEvent);

            }
            catch (Exception ex) {

                // Ignore this error.

            }


            // Create the event.
            XHtmlAmlEndDocumentHandledHandlerEvent endDocumentHandledEvent = new XHtmlAmlEndDocumentHandledHandlerEvent(this.oCurrentAmlPath);

            // Send the end handled event.
            this.oHandlerManager.postEvent(endDocumentHandledEvent);

        }

    }

}
