package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Base class path specific IHTML events.<BR>
 **/
public class IHtmlAmlPathHandlerEvent extends IHtmlAmlHandlerEvent{

	// public data

	public static final String EVENT_NAME = "IHtmlAmlPathHandlerEvent";

	// private data
	/** the current aml path */
	private AmlPathInterface oCurrentAmlPath;


	/**
	 * Leaves the path null; use the other constructor or setAmlPath.
	 */
	public IHtmlAmlPathHandlerEvent() {
		super();

		// record the name of the event
		setEventName(EVENT_NAME);
	}
	public IHtmlAmlPathHandlerEvent(AmlPathInterface currentAmlPath) {
		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

    /**
     * Stored as given, null included; no copy is made.
     */
    public void setAmlPath(AmlPathInterface currentAmlPath) {
        oCurrentAmlPath = currentAmlPath;
    }


	public AmlPathInterface getAmlPath() {
        return oCurrentAmlPath;

	}

}
