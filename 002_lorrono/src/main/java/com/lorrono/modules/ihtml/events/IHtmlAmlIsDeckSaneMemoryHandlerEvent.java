package com.lorrono.modules.ihtml.events;

/**
 * The IsDeckSane memory event.
 * Carries a flag telling whether the deck is sane.
 **/

public class IHtmlAmlIsDeckSaneMemoryHandlerEvent extends IHtmlAmlMemoryHandlerEvent {

	// public data
	/** name of this event */
	public static final String EVENT_NAME = "IHtmlAmlIsDeckSaneMemoryHandlerEvent";

	// private data
	/** the sane flag */
	private boolean bIsSane;

	/** Constructor */
	public IHtmlAmlIsDeckSaneMemoryHandlerEvent() {

		// Extends the plain memory event, so this event carries no aml path.
		super();

		// note the name of this event
		setEventName(EVENT_NAME);

		// intialise the event
		bIsSane = true;

	}

    /**
     * sets the sane flag.
     * @param isSane - is the deck sane or not?
     */
	public void setSane(boolean isSane) {
        // bIsSane starts true; only setSane(false) marks the deck as not sane.
        bIsSane = isSane;
    }

    /**
     * returns the sane flag.
     * @return whether the deck is sane.
     */
    public boolean isSane() {
        return bIsSane;
    }

}
