package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <P/>IHtmlAmlIsAncestorPersistentHandlerEvent.java - an event that is thrown when an element
 * is checked for persistance (or the persistance of any of it's ancestors).<BR/>
 **/

public class IHtmlAmlIsAncestorPersistentHandlerEvent extends IHtmlAmlPathHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlIsAncestorPersistentHandlerEvent";

	// private data
	/** the persistance flag */
	private boolean bPersistent;


	/** Constructor */
	public IHtmlAmlIsAncestorPersistentHandlerEvent() {

		// Default false: if nothing sets the flag, the event reports the path as not persistent.
		super();

		// record the name of the event
		setEventName(EVENT_NAME);

		// note that by default this is false
		setPersistent(false);

	}

	/** Constructor */
	public IHtmlAmlIsAncestorPersistentHandlerEvent(AmlPathInterface currentAmlPath) {

		// this() applies the false default before the path is set; setting the path leaves the
		// flag alone.
		this();

		// set the current path
		setAmlPath(currentAmlPath);

	}

    /**
     * sets the persistance status (true if the current path is itself
     * persistent or has a persistant ancestor)
     * @param persistent the persistance of the path
     */
	public void setPersistent(boolean persistent) {
        // Plain overwrite with nothing to reset it, so the last call decides the answer.
        bPersistent = persistent;
    }

    /**
     * gets the persistance status.
     */
    public boolean isPersistent() {
        return bPersistent;
    }

}
