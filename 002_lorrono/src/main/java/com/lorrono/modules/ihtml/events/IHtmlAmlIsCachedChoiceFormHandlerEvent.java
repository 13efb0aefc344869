package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <P><B>Description</B><BR>
 * This class is the generic event that checks to see if an element is a cached choice form.<BR>
 * </P>
 */


public class IHtmlAmlIsCachedChoiceFormHandlerEvent extends IHtmlAmlPathHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlIsCachedChoiceFormHandlerEvent";

	// private data
	/** the cached flag */
	private boolean bCached;

	/** Constructor */
	public IHtmlAmlIsCachedChoiceFormHandlerEvent() {

		// Default false: unless set, the path counts as not a cached choice form.
		super();

		// record the name of the event
		setEventName(EVENT_NAME);

		// by default cached is false
		setCached(false);
	}

	/** Constructor */
	public IHtmlAmlIsCachedChoiceFormHandlerEvent(AmlPathInterface currentAmlPath) {

		// this() sets the name and the false default before the path is stored.
		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

    /**
     * Sets whether the path is cached.
     * @param cached - whether the current path is cached
     */
	public void setCached(boolean cached) {
        // Plain overwrite; the last call decides the answer.
        bCached = cached;
    }

    /**
     * returns whether the current path is cached.
     * @return whether the current path is cached
     */
    public boolean isCached() {

        return bCached;
    }

}
