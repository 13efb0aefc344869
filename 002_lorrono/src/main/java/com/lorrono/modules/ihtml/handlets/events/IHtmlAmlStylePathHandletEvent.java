package com.lorrono.modules.ihtml.handlets.events;

import com.lorrono.modules.ihtml.events.IHtmlAmlStylePathHandlerEvent;

/*
 * intended to contain information on a handlet event with an
 * XmlElementInterface
 */

public class IHtmlAmlStylePathHandletEvent extends IHtmlAmlStylePathHandlerEvent
{
	public static final String EVENT_NAME = "IHtmlAmlStylePathHandletEvent";

	/**
	 * The parent's no-argument constructor runs implicitly before this, and subclasses overwrite
	 * this name in their own constructors.
	 */
	public IHtmlAmlStylePathHandletEvent()
	{
		setEventName(EVENT_NAME);
	}

}
