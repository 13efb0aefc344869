package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <P><B>Description</B><BR>
 * This class is the generic event that checks to see if an element is persistent.<BR>
 * </P>
 */


public class IHtmlAmlIsPersistentHandlerEvent extends IHtmlAmlPathHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlIsPersistentHandlerEvent";

	// private data
	/** the persistent flag */
	private boolean bPersistent;

	/** Constructor */
	public IHtmlAmlIsPersistentHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);

		// by default persistent is false
		setPersistent(false);

	}

	/** Constructor */
	public IHtmlAmlIsPersistentHandlerEvent(AmlPathInterface currentAmlPath) {

		// this() applies the false default first; the path set after it does not change the flag.
		this();

		// set the current path
		setAmlPath(currentAmlPath);


	}

	/**
	 * Starts false from the constructor; the last call here decides the answer.
	 */
	public void setPersistent(boolean persistent) {
        bPersistent = persistent;
    }

    public boolean isPersistent() {
        return bPersistent;
    }
}
