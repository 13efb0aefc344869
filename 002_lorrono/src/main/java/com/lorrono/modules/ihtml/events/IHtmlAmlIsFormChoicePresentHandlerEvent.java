package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.aml.events.AmlIsFormChoicePresentEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <P><B>Description</B><BR>
 * The IHTML event that checks whether a form choice is present for the current aml path.<BR>
 * </P>
 */


public class IHtmlAmlIsFormChoicePresentHandlerEvent extends AmlIsFormChoicePresentEvent {

	/**
	 * Constructor.
	 **/
	public IHtmlAmlIsFormChoicePresentHandlerEvent() {
		// Sets no event name of its own; any name comes from the AmlIsFormChoicePresentEvent
		// constructor.
		super();
	}


	/**
	 * Constructor.
	 **/
	public IHtmlAmlIsFormChoicePresentHandlerEvent(AmlPathInterface currentAmlPath) {
	    this();

		// set the current path
		setAmlPath(currentAmlPath);
	}
}
