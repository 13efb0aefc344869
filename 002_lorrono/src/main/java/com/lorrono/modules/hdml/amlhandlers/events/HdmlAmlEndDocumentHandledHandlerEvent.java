package com.lorrono.modules.hdml.amlhandlers.events;

import com.lorrono.modules.hdml.events.HdmlAmlPathHandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* used to signal the translation has been processed; generally performs any cleanup work possible.
*
*/
public class HdmlAmlEndDocumentHandledHandlerEvent extends HdmlAmlPathHandlerEvent {

	/**
	 * Handlers register with this exact string through HdmlEventDescriptor, so changing it
	 * silently unhooks them.
	 */
	public static final String EVENT_NAME = "HdmlAmlEndDocumentHandledHandlerEvent";

	/**
	 * Constructor, sets the event name.
	 */
	public HdmlAmlEndDocumentHandledHandlerEvent() {
		super();
		setEventName(EVENT_NAME);
	}

    /**
     * Constructor, sets the event name and the AML path.
     */
    public HdmlAmlEndDocumentHandledHandlerEvent(AmlPathInterface currentAmlPath) {
        // this() sets the event name first. The path is then set as given, and it may be null.
        this();

		setAmlPath(currentAmlPath);


    }


}
