/*
 * Registers for table-creation events and rates only those as relevant, at 10, otherwise 0. It
 * reacts by posting a handled event through the handler manager. Any failure while building or
 * posting that event is only logged at debug level, so nothing propagates to the caller.
 */
package com.lorrono.modules.jhtml.amlhandlets;

import com.lorrono.modules.jhtml.amlhandlets.events.JHtmlAmlCreateTableHandledHandletEvent;
import com.lorrono.modules.jhtml.amlhandlets.events.JHtmlAmlCreateTableHandletEvent;
import com.lorrono.modules.jhtml.handlets.JHtmlAmlPathHandlet;
import com.lorrono.modules.jhtml.util.JHtmlEventDescriptor;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Default handlet for table creation events: answers each one by
 * posting a table-handled event for the current AML path.
 */
public class JHtmlAmlDefaultCreateTableHandlet
	extends JHtmlAmlPathHandlet {

	private static final String REGULAR_ROWS = "regular";
	private static final String PERMANENT_ROWS = "permanent";

	private static final String REGULAR_ROW_INDEX = "rindex";
	private static final String PERMANENT_ROW_INDEX = "pindex";

    Hashtable tableState = new Hashtable();



	/**
	 * Only one event type is registered, and it is the same type the relevance and handle methods
	 * test for.
	 */
	public Vector getEvents() {

		Vector events = new Vector();
		JHtmlEventDescriptor eventDescriptor;

        eventDescriptor = new JHtmlEventDescriptor("JHtmlAmlCreateTableHandletEvent");
        events.addElement(eventDescriptor);

		return events;
	}



	/**
	 * Any other event type yields 0.
	 */
	public long jhtmlAmlPathRelevance() {
        long currentJHtmlAmlPathRelevance = 0L;

        if ( oCurrentEvent instanceof JHtmlAmlCreateTableHandletEvent) {
        	currentJHtmlAmlPathRelevance = 10;
		}
        return currentJHtmlAmlPathRelevance;
    }



	public void handlePathEvent() {

        if ( oCurrentEvent instanceof JHtmlAmlCreateTableHandletEvent) {
        	try {
	            JHtmlAmlCreateTableHandledHandletEvent event =
                	new JHtmlAmlCreateTableHandledHandletEvent(
                    	oCurrentAmlPath);
    	        oHandlerManager.postEvent(event);
        	} catch (Exception ex) {
	           oHandlerLogger.logDebug("Exception....." + ex.getMessage());
    	    }
        }
    }
}
