package com.lorrono.modules.hdml.amlhandlers.events;

import com.lorrono.modules.hdml.events.HdmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* AML parser encountered the end of the document.
*
*/
public class HdmlAmlEndDocumentHandlerEvent extends HdmlAmlPathHandlerEvent {

	/**
	 * Handlers register with this exact string through HdmlEventDescriptor, so changing it
	 * silently unhooks them.
	 */
	public static final String EVENT_NAME = "HdmlAmlEndDocumentHandlerEvent";

	/**
	 * Constructor, sets the event name.
	 */
	public HdmlAmlEndDocumentHandlerEvent() {
		super();
		setEventName(EVENT_NAME);
	}

    /**
     * Constructor, sets the event name and the AML path.
     */
    public HdmlAmlEndDocumentHandlerEvent(AmlPathInterface currentAmlPath) {
        // this() sets the event name first. The no-arg constructor leaves the AML path unset.
        this();

		setAmlPath(currentAmlPath);


    }


}
