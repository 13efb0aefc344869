package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <P/>IHtmlAmlGetRemainingMemoryHandlerEvent.java - an event that retrieves
 * how much memory is left.<BR/>
 **/

public class IHtmlAmlGetRemainingMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent {

	// public data
	/** descriptive name of event */
	public static final String EVENT_NAME = "IHtmlAmlGetRemainingMemoryHandlerEvent";

	// private data
	/** temporary store for bytes */
	private long lBytes;

	/** Constructor */
	public IHtmlAmlGetRemainingMemoryHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);

	}

	/** Constructor */
	public IHtmlAmlGetRemainingMemoryHandlerEvent(AmlPathInterface currentAmlPath) {

		// Delegates so the event name is set before the path is stored.
		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

    /**
     * sets the number of bytes remaining
     */
	public void setNumberBytes(long bytes) {
        // No range check; any long, including a negative one, is kept as given.
        lBytes = bytes;
    }

    /**
     * gets the number of bytes remaining
     */
    public long getNumberBytes() {
        // 0 until setNumberBytes is called.
        return lBytes;
    }

}
