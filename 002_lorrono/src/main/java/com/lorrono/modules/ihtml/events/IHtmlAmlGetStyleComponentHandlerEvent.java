package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <P><B>Description</B><BR>
 * The event that looks up the style component for the current aml path.<BR>
 * </P>
 */


public class IHtmlAmlGetStyleComponentHandlerEvent extends IHtmlAmlPathHandlerEvent {

	// public data
	public static final String EVENT_NAME = "IHtmlAmlGetStyleComponentHandlerEvent";


	/**
	 * Constructor.
	 **/
	public IHtmlAmlGetStyleComponentHandlerEvent() {

		// super() sets the parent's name; the call below must follow it to replace that name.
		super();

		// set the name of this class
		setEventName(EVENT_NAME);

	}


	/**
	 * Constructor.
	 **/
	public IHtmlAmlGetStyleComponentHandlerEvent(AmlPathInterface currentAmlPath) {
	    // Calls the no-arg constructor for the event name; the path may be null.
	    this();

	    // set the current aml path
		setAmlPath(currentAmlPath);

	}

}
