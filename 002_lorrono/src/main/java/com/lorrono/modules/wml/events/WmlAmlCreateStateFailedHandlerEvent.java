/*
 * Event that carries a handler error and no AML path, and extends the plain handler event. The
 * one-argument constructor chains to the no-argument one, which sets the name, and then stores the
 * error.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.wml.errors.WmlAmlHandlerError;

/**
* The WmlAmlCreateStateFailedHandlerEvent class.
*/

public class WmlAmlCreateStateFailedHandlerEvent extends WmlAmlHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateStateFailedHandlerEvent";

	public WmlAmlCreateStateFailedHandlerEvent(WmlAmlHandlerError cWmlAmlHandlerError)
	{

		this();

		this.setWmlAmlHandlerError(cWmlAmlHandlerError);
	}

	public WmlAmlCreateStateFailedHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	/**
	 * Stays null when the no-argument constructor is used and the setter is never called.
	 */
	private WmlAmlHandlerError oWmlAmlHandlerError;
	public void setWmlAmlHandlerError(WmlAmlHandlerError oWmlAmlHandlerError)
	{
		this.oWmlAmlHandlerError = oWmlAmlHandlerError;
	}
	public WmlAmlHandlerError getWmlAmlHandlerError()
	{
		return oWmlAmlHandlerError;
	}

}
