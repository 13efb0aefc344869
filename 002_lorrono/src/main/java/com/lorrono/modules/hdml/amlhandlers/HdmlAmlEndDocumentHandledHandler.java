package com.lorrono.modules.hdml.amlhandlers;

import com.lorrono.modules.hdml.HdmlAmlPathHandler;
import com.lorrono.modules.hdml.amlhandlers.events.HdmlAmlEndDocumentHandledHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlEndRenderingHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
* Ends the rendering once the end of the document has been handled.
*
*/
public class HdmlAmlEndDocumentHandledHandler extends HdmlAmlPathHandler {
	/**
	 * Get default event for this handler
	 */
	public Vector getEvents() {
		Vector events = new Vector();
		events.addElement(new HdmlEventDescriptor(HdmlAmlEndDocumentHandledHandlerEvent.EVENT_NAME));
		return events;
	}

	/**
	 * Return the relevance of this handler to the current element
	 */
	public long hdmlAmlPathRelevance() {
		long currentHdmlAmlPathRelevance = 0L;
			if (oCurrentEvent instanceof HdmlAmlEndDocumentHandledHandlerEvent ) {
				// Scores 20 only for the end-document-handled event and 0 for everything else.
				currentHdmlAmlPathRelevance = 20L;
			}
		return currentHdmlAmlPathRelevance;
	}

	/**
	 * Handle the event
	 */
	public void handlePathEvent() {
			if (oCurrentEvent instanceof HdmlAmlEndDocumentHandledHandlerEvent ) {

				// Last link of the chain: no next element, then end document, then end document
				// handled, then end rendering. It is queued, not run at once.
				HdmlAmlEndRenderingHandlerEvent endRenderingEvent = new HdmlAmlEndRenderingHandlerEvent();

				//	post the event for next guy to deal with
				oHandlerManager.postEvent(endRenderingEvent);
			}
	}
}
