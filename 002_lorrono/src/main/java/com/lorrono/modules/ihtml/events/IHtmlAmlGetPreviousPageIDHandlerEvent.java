package com.lorrono.modules.ihtml.events;

/**
 * <P>IHtmlAmlGetPreviousPageIDHandlerEvent.java - an IHTML specific event handler event.<BR>
 **/

public class IHtmlAmlGetPreviousPageIDHandlerEvent extends IHtmlAmlHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlGetPreviousPageIDHandlerEvent";

	// private data
	private String sID;

	/** Constructor */
	public IHtmlAmlGetPreviousPageIDHandlerEvent() {

		// super() must come first: the base constructor sets its own name, which the call below
		// then overwrites.
		super();

		// record the name of the event
		setEventName(EVENT_NAME);
	}

	/** sets the previous pageid */
    public void setID(String ID) {
        sID = ID;
    }

	/** returns the  ID */
    public String getID() {

        // Null until setID is called.
        return sID;
    }

}
