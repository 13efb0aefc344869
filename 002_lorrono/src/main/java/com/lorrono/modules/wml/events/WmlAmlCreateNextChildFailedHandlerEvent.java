/*
 * Event that carries a handler error instead of an AML path and extends the plain handler event.
 * The one-argument constructor chains to the no-argument one for the name and then stores the
 * error.
 */
package com.lorrono.modules.wml.events;

import com.lorrono.modules.wml.errors.WmlAmlHandlerError;

/**
* The WmlAmlCreateNextChildFailedHandlerEvent class.
*/

public class WmlAmlCreateNextChildFailedHandlerEvent extends WmlAmlHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCreateNextChildFailedHandlerEvent";

	public WmlAmlCreateNextChildFailedHandlerEvent(WmlAmlHandlerError cWmlAmlHandlerError)
	{

		this();

		this.setWmlAmlHandlerError(cWmlAmlHandlerError);
	}

	public WmlAmlCreateNextChildFailedHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}

	/**
	 * Null for an event built without arguments until setWmlAmlHandlerError is called.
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
