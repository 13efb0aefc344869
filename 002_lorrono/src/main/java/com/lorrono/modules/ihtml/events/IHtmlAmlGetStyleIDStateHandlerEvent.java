package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.modules.styles.interfaces.StyleIDInterface;

/**
 * the getStyleID event<BR>
 **/

public class IHtmlAmlGetStyleIDStateHandlerEvent extends IHtmlAmlStateHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlGetStyleIDStateHandlerEvent";

	// member data
	StyleIDInterface oStyleID;

	/** Constructor */
	public IHtmlAmlGetStyleIDStateHandlerEvent() {

		super();

		// record the name of the event
		setEventName(EVENT_NAME);
	}

	/** Constructor */
	public IHtmlAmlGetStyleIDStateHandlerEvent(AmlPathInterface currentAmlPath) {

		this();

		// set the current path
		setAmlPath(currentAmlPath);

	}

	/**
	 * Handlers store the looked-up style ID here; the field has package access and starts null.
	 */
	public void setStyleID(StyleIDInterface styleID) {

	    oStyleID = styleID;
	}

	/**
	 * Returns null if no style ID was set.
	 */
	public StyleIDInterface getStyleID() {
	    return oStyleID;
	}


}
