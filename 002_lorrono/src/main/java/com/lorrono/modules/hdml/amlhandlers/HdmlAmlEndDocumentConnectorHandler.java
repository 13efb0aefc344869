package com.lorrono.modules.hdml.amlhandlers;

import com.lorrono.modules.hdml.HdmlAmlPathHandler;
import com.lorrono.modules.hdml.amlhandlers.events.HdmlAmlEndDocumentHandlerEvent;
import com.lorrono.modules.hdml.events.HdmlAmlCreateNextElementNoneHandlerEvent;
import com.lorrono.modules.hdml.util.HdmlEventDescriptor;

import java.util.Vector;

/**
* Turns the "no next element" event into an end of document event.
*
*/
public class HdmlAmlEndDocumentConnectorHandler extends HdmlAmlPathHandler {

	/**
	 * Get default event for this handler
	 */
	public Vector getEvents() {
		Vector events = new Vector();
		// Registered by a literal string rather than an EVENT_NAME constant, so it must match the
		// name this event carries exactly.
		events.addElement(new HdmlEventDescriptor("HdmlAmlCreateNextElementNoneHandlerEvent"));
		return events;
	}

	/**
	 * Return the relevance of this handler to the current element
	 */
	public long hdmlAmlPathRelevance() {
		long currentHdmlAmlPathRelevance = 0L;
			if (oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandlerEvent ) {
				// Only the no-next-element event scores 30; every other event scores 0, so this
				// handler never claims them.
				currentHdmlAmlPathRelevance = 30L;
			}
		return currentHdmlAmlPathRelevance;
	}

	/**
	 * Handle the event
	 */
	public void handlePathEvent() {
			if (oCurrentEvent instanceof HdmlAmlCreateNextElementNoneHandlerEvent ) {
				// Carries the current AML path forward so the end-document step knows where the
				// document stopped.
				HdmlAmlEndDocumentHandlerEvent endDocumentEvent = new HdmlAmlEndDocumentHandlerEvent(oCurrentAmlPath);
				//	post the event for next guy to deal with
				oHandlerManager.postEvent(endDocumentEvent);
			}
	}

}
