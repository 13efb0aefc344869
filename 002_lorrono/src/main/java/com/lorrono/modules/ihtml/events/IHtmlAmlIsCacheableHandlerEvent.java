package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.aml.events.AmlIsCacheableEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * <P><B>Description</B><BR>
 * The IHTML event that checks whether the current aml path is cacheable.<BR>
 * </P>
 */


public class IHtmlAmlIsCacheableHandlerEvent extends AmlIsCacheableEvent {

	/**
	 * Constructor.
	 **/
	public IHtmlAmlIsCacheableHandlerEvent() {

		// No setEventName here, so any event name comes from the AmlIsCacheableEvent constructor.
		super();
	}


	/**
	 * Constructor.
	 **/
	public IHtmlAmlIsCacheableHandlerEvent(AmlPathInterface currentAmlPath) {

		this();

		// set the current path
		setAmlPath(currentAmlPath);
	}

}
