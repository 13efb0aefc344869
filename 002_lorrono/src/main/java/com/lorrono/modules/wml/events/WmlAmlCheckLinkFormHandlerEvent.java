/*
 * Event on the path-and-memory base that sets only its name and, in the one-argument form, the AML
 * path. No memory value is assigned here.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* The WmlAmlCheckLinkFormHandlerEvent class.
*/

public class WmlAmlCheckLinkFormHandlerEvent extends WmlAmlPathMemoryHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCheckLinkFormHandlerEvent";

	public WmlAmlCheckLinkFormHandlerEvent(AmlPathInterface oAmlPath)
	{

		this();

		this.setAmlPath(oAmlPath);
	}

	public WmlAmlCheckLinkFormHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

}
