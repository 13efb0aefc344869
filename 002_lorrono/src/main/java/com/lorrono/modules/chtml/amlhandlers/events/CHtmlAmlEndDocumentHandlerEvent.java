/*
 * Event that starts end-of-document handling; it names itself with EVENT_NAME and can carry an aml
 * path.
 */
package com.lorrono.modules.chtml.amlhandlers.events;

import com.lorrono.modules.chtml.events.CHtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlEndDocumentHandlerEvent
    extends CHtmlAmlPathHandlerEvent
{
    /**
     * The same text CHtmlAmlEndDocumentHandler registers in getEvents, so change both together.
     */
    public final static String EVENT_NAME = "CHtmlAmlEndDocumentHandlerEvent";

  // -----------------------------------
    public CHtmlAmlEndDocumentHandlerEvent() {

        // say what kind of event
	this.setEventName( CHtmlAmlEndDocumentHandlerEvent.EVENT_NAME );
    }

  // ----------------------------------------------------
    public CHtmlAmlEndDocumentHandlerEvent(AmlPathInterface currentAmlPath) {
	// Runs the no-argument constructor first so the name is set here as well.
	this();
        this.setAmlPath(currentAmlPath);
    }

} // end class CHtmlAmlEndDocumentHandlerEvent
