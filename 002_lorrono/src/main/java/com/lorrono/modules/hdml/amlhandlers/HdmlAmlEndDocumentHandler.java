package com.lorrono.modules.hdml.amlhandlers;

import com.lorrono.modules.hdml.HdmlAmlPathHandler;
import com.lorrono.modules.hdml.amlhandlers.events.HdmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.hdml.amlhandlers.events.HdmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCacheContentsHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCheckLinkFormHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlLinkPageHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
* Handles the end of the document.
*
*/
public class HdmlAmlEndDocumentHandler extends HdmlAmlPathHandler {
	/**
	 * Get default event for this handler
	 */
	public Vector getEvents() {
		Vector events = new Vector();
		events.addElement(new HdmlEventDescriptor(HdmlAmlEndDocumentHandlerEvent.EVENT_NAME));
		return events;
	}

	/**
	 * Return the relevance of this handler to the current element
	 */
	public long hdmlAmlPathRelevance() {
		long currentHdmlAmlPathRelevance = 0L;
			if (oCurrentEvent instanceof HdmlAmlEndDocumentHandlerEvent ) {
				currentHdmlAmlPathRelevance = 20L;
			}
		return currentHdmlAmlPathRelevance;
	}

	/**
	 * Handle the event
	 */
	public void handlePathEvent() {
        if (oCurrentEvent instanceof HdmlAmlEndDocumentHandlerEvent ) {

            // Each step has its own try block, so a failure in one still lets the later steps run.
            // Their exceptions are dropped without any trace.
            try  {
            //Check to see if there is a link form which could be to a defined button
            // and attempt to render this form
            HdmlAmlCheckLinkFormHandlerEvent checkLinkFormEvent = new HdmlAmlCheckLinkFormHandlerEvent(null);
            // postEventNow runs the link form check before the link page is built. The event is
            // given a null path.
            oHandlerManager.postEventNow(checkLinkFormEvent);
            } catch (Exception  he)
            {
            }

            try {
					// make HdmlLinkPage
			HdmlAmlLinkPageHandlerEvent linkPageEvent
                = new HdmlAmlLinkPageHandlerEvent();

            oHandlerManager.postEventNow(linkPageEvent);
            } catch (Exception ce) {
			}

             try {
                 //cacheContents
            HdmlAmlCacheContentsHandlerEvent cacheContentsEvent =
                     new HdmlAmlCacheContentsHandlerEvent();

            // Caching runs last, after the link page has been made.
            oHandlerManager.postEventNow(cacheContentsEvent);

            } catch (Exception e) {
            }



			// Queued only after the three synchronous steps have returned, so it always follows
			// them, even when they failed.
			HdmlAmlEndDocumentHandledHandlerEvent endDocumentHandledEvent = new HdmlAmlEndDocumentHandledHandlerEvent(oCurrentAmlPath);

			//	post the event for next guy to deal with
			oHandlerManager.postEvent(endDocumentHandledEvent);
		}
	}

}
