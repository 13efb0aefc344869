/*
 * Event without payload; the name set in its single constructor is its only state.
 */
package com.lorrono.modules.wml.events;

/**
* The WmlAmlCacheContentsHandlerEvent class.
*/

public class WmlAmlCacheContentsHandlerEvent extends WmlAmlHandlerEvent
{

	public static final String EVENT_NAME = "WmlAmlCacheContentsHandlerEvent";

	public WmlAmlCacheContentsHandlerEvent()
	{

		super();

		this.setEventName(EVENT_NAME);
	}
}
