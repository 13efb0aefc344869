/*
 * Closes the end-of-document chain: it listens for CHtmlAmlEndDocumentHandledHandlerEvent, which
 * CHtmlAmlEndDocumentHandler posts after its link checks and caching, scores it 20, and replies by
 * posting a CHtmlAmlEndRenderingHandlerEvent. Unlike the events before it in the chain, the
 * rendering-end event is built without an aml path.
 */
package com.lorrono.modules.chtml.amlhandlers;

import com.lorrono.modules.chtml.CHtmlAmlPathHandler;
import com.lorrono.modules.chtml.amlhandlers.events.CHtmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlEndDocumentHandledHandler
    extends CHtmlAmlPathHandler {

  // LorronoHandler
  // --------------------------------
    public Vector getEvents() {
        Vector events = new Vector();
        CHtmlEventDescriptor oEventDescriptor = null;

        // This is the same text as CHtmlAmlEndDocumentHandledHandlerEvent.EVENT_NAME, so renaming
        // one means renaming the other.
        oEventDescriptor = new CHtmlEventDescriptor("CHtmlAmlEndDocumentHandledHandlerEvent");
        events.addElement(oEventDescriptor);

        return events;
    } // end getEvents

  // --------------------------------
    public long chtmlAmlPathRelevance() {
        long currentCHtmlAmlPathRelevance = 0;

	if (oCurrentEvent instanceof CHtmlAmlEndDocumentHandledHandlerEvent) {
                currentCHtmlAmlPathRelevance = 20;
        } // end if

        return currentCHtmlAmlPathRelevance;
    } // end chtmlAmlPathRelevance

  // ----------------------------------
    public void handlePathEvent() {

      // Any other event passes through here without posting anything.
      if (oCurrentEvent instanceof CHtmlAmlEndDocumentHandledHandlerEvent) {
	 // Post the CHtmlAmlEndRenderingHandlerEvent
	 CHtmlAmlEndRenderingHandlerEvent newEvent = new CHtmlAmlEndRenderingHandlerEvent();

	 oHandlerManager.postEvent(newEvent);

      }

    } // end handlePathEvent

} // end class CHtmlAmlEndDocumentHandledHandler
