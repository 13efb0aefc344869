/*
 * Carries an AmlPathInterface path with a cacheable flag that starts true; a handler can clear it
 * through setCacheable and whoever posted the event reads the result with isCacheable.
 */
package com.lorrono.modules.aml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class AmlIsCacheableEvent
	extends AmlPathEvent
{
	public static final String EVENT_NAME = "AmlIsCacheableEvent";

	private boolean bCacheable;

	public AmlIsCacheableEvent()
	{
		super();
		setEventName(EVENT_NAME);

		// default
		setCacheable(true);
	}  // end constructor

	public AmlIsCacheableEvent(AmlPathInterface oAmlPathP)
	{
		this();
		setAmlPath(oAmlPathP);
	}  // end constructor

	public void setCacheable(boolean bCacheableP)
	{
		bCacheable = bCacheableP;
	}  // end setCacheable

	public boolean isCacheable()
	{
		return bCacheable;
	}  // end isCacheable


}  // end class
