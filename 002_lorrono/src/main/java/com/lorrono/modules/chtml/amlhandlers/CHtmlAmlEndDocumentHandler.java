/*
 * Does the end-of-document work once CHtmlAmlEndDocumentConnectorHandler posts
 * CHtmlAmlEndDocumentHandlerEvent, which this handler scores 20. handlePathEvent sends three
 * events through postEventNow in a fixed order: the link-form check, the link-page check, then
 * content caching. Only after those does it post CHtmlAmlEndDocumentHandledHandlerEvent with the
 * current aml path, which CHtmlAmlEndDocumentHandledHandler then turns into the end of rendering.
 */
package com.lorrono.modules.chtml.amlhandlers;

import com.lorrono.modules.chtml.CHtmlAmlPathHandler;
import com.lorrono.modules.chtml.amlhandlers.events.CHtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.chtml.amlhandlers.events.CHtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCheckLinkPageHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlEndDocumentHandler
    extends CHtmlAmlPathHandler {

  // LorronoHandler
  // --------------------------------
    public Vector getEvents() {
        Vector events = new Vector();
        CHtmlEventDescriptor oEventDescriptor = null;

        // The same text as CHtmlAmlEndDocumentHandlerEvent.EVENT_NAME; keep the two matching.
        oEventDescriptor = new CHtmlEventDescriptor("CHtmlAmlEndDocumentHandlerEvent");
        events.addElement(oEventDescriptor);

        return events;
    } // end getEvents

  // --------------------------------
    public long chtmlAmlPathRelevance() {
        long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlEndDocumentHandlerEvent) {
                currentCHtmlAmlPathRelevance = 20;
        } // end if

        return currentCHtmlAmlPathRelevance;
    } // end chtmlAmlPathRelevance

  // ----------------------------------
    public void handlePathEvent() {

      if (oCurrentEvent instanceof CHtmlAmlEndDocumentHandlerEvent) {

	   // Each of the three posts has its own try with an empty catch, so an exception from one is
	   // dropped and stops neither the later posts nor the final handled event.
	   try {
		// Post the CHtmlAmlCheckLinkForm right now
		CHtmlAmlCheckLinkFormHandlerEvent newEvent = new CHtmlAmlCheckLinkFormHandlerEvent(null);
		oHandlerManager.postEventNow( newEvent );
	   } catch (Exception ex) {
	   }

	   try {
		// Post the CHtmlAmlCheckLinkPage right now
		CHtmlAmlCheckLinkPageHandlerEvent newEvent = new CHtmlAmlCheckLinkPageHandlerEvent();
		oHandlerManager.postEventNow( newEvent );
	   } catch (Exception ex) {
	   }

	   try {
		// Post the CHtmlAmlCacheContents right now
		CHtmlAmlCacheContentsHandlerEvent newEvent = new CHtmlAmlCacheContentsHandlerEvent();
		oHandlerManager.postEventNow( newEvent );
	   } catch (Exception ex) {
	   }

	 // Post the CHtmlAmlEndDocumentHandledHandlerEvent
	 CHtmlAmlEndDocumentHandledHandlerEvent newEvent = new CHtmlAmlEndDocumentHandledHandlerEvent(oCurrentAmlPath);

	 // This one goes through postEvent rather than postEventNow, and only after all three
	 // immediate posts above have returned or failed.
	 oHandlerManager.postEvent(newEvent);

      }

    } // end handlePathEvent

} // end class CHtmlAmlEndDocumentHandler
