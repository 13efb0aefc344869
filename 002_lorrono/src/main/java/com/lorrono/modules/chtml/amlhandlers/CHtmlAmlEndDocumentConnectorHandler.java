/*
 * Links element creation to end-of-document handling: it listens for
 * CHtmlAmlCreateNextElementNoneHandlerEvent, scores that event 30, and answers it by posting a
 * CHtmlAmlEndDocumentHandlerEvent that carries the current aml path on to
 * CHtmlAmlEndDocumentHandler.
 */
package com.lorrono.modules.chtml.amlhandlers;

import com.lorrono.modules.chtml.CHtmlAmlPathHandler;
import com.lorrono.modules.chtml.amlhandlers.events.CHtmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.chtml.events.CHtmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.chtml.util.CHtmlEventDescriptor;

import java.util.Vector;

public class CHtmlAmlEndDocumentConnectorHandler
    extends CHtmlAmlPathHandler {

  // LorronoHandler
  // --------------------------------
    public Vector getEvents() {
        Vector events = new Vector();
        CHtmlEventDescriptor oEventDescriptor = null;

        oEventDescriptor = new CHtmlEventDescriptor("CHtmlAmlCreateNextElementNoneHandlerEvent");
        events.addElement(oEventDescriptor);

        return events;
    } // end getEvents

  // --------------------------------
    public long chtmlAmlPathRelevance() {
        long currentCHtmlAmlPathRelevance = 0;

        // Only the single event type listed in getEvents scores 30; every other event scores 0.
        if (oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandlerEvent) {
                currentCHtmlAmlPathRelevance = 30;
        } // end if
        return currentCHtmlAmlPathRelevance;
    } // end chtmlAmlPathRelevance

  // ----------------------------------
    public void handlePathEvent() {

		if (oCurrentEvent instanceof CHtmlAmlCreateNextElementNoneHandlerEvent) {
			// The path is passed along so the end-document step works on the same aml path as the
			// event that set it off.
			CHtmlAmlEndDocumentHandlerEvent newEvent = new CHtmlAmlEndDocumentHandlerEvent(oCurrentAmlPath);
			oHandlerManager.postEvent(newEvent);
		}

    } // end handlePathEvent

} // end class CHtmlAmlEndDocumentConnectorHandler
