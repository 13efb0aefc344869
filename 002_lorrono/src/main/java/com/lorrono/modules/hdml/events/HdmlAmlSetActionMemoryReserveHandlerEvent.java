/*
 * Path event that carries a long action-memory reserve beside the AML path; neither constructor
 * sets the reserve, so callers set it afterwards.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetActionMemoryReserveHandlerEvent extends HdmlAmlPathHandlerEvent
{

	public  static final String				EVENT_NAME =
		"HdmlAmlSetActionMemoryReserveHandlerEvent";

	public HdmlAmlSetActionMemoryReserveHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlSetActionMemoryReserveHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
        setAmlPath(currentAmlPath);
	}


	/**
	 * No initializer, so Java's default of 0 is what the getter returns until
	 * setActionMemoryReserve is called.
	 */
	private long actionMemoryReserve_;
	
	public long getActionMemoryReserve()
	{
		return actionMemoryReserve_;
	}
	
	public void setActionMemoryReserve(long actionMemoryReserve)
	{
		this.actionMemoryReserve_ = actionMemoryReserve;
	}
}
