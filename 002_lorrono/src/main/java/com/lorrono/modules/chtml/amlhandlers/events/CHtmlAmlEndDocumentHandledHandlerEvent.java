/*
 * Event that marks the end-of-document work as done; it names itself with EVENT_NAME and can carry
 * an aml path.
 */
package com.lorrono.modules.chtml.amlhandlers.events;

import com.lorrono.modules.chtml.events.CHtmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlEndDocumentHandledHandlerEvent
    extends CHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "CHtmlAmlEndDocumentHandledHandlerEvent";

  // -----------------------------------
    public CHtmlAmlEndDocumentHandledHandlerEvent() {

        // say what kind of event
	this.setEventName( CHtmlAmlEndDocumentHandledHandlerEvent.EVENT_NAME );
    }

  // ----------------------------------------------------
    public CHtmlAmlEndDocumentHandledHandlerEvent(AmlPathInterface currentAmlPath) {
	// Calling this() first sets the event name before the path is attached, so both constructors
	// give the same name.
	this();
        this.setAmlPath(currentAmlPath);
    }

} // end class CHtmlAmlEndDocumentHandledHandlerEvent
