package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The IsSufficientMemory event.
 **/

public class IHtmlAmlIsSufficientMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlIsSufficientMemoryHandlerEvent";

	// private data
	/** the sufficient memory flag */
	private boolean bIsSufficient;

	/** Constructor */
	public IHtmlAmlIsSufficientMemoryHandlerEvent() {

		super();

		// note the name of this event
		setEventName(EVENT_NAME);

		// set the default to be that there is sufficient memory
		bIsSufficient = true;

	}

	/** Constructor */
	public IHtmlAmlIsSufficientMemoryHandlerEvent(AmlPathInterface currentAmlPath) {

		// this() sets the name and the true default; the path is stored afterwards.
		this();

		// set the current path
		setAmlPath(currentAmlPath);

	}
	/**
	 * sets the sufficient flag.
	 */
	public void setSufficient(boolean isSufficient) {
        // Starts true, so memory counts as sufficient unless setSufficient(false) is called.
        bIsSufficient = isSufficient;
    }

	/**
	 * retrieves the sufficient flag.
	 */
    public boolean isSufficient() {
        return bIsSufficient;
    }

}
