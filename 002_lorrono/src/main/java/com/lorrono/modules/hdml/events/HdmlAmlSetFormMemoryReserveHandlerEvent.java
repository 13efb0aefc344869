/*
 * Path event that carries a long form-memory reserve alongside the AML path; the reserve is not
 * set by either constructor.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetFormMemoryReserveHandlerEvent extends HdmlAmlPathHandlerEvent
{

	public  static final String				EVENT_NAME =
		"HdmlAmlSetFormMemoryReserveHandlerEvent";

	public HdmlAmlSetFormMemoryReserveHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlSetFormMemoryReserveHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
        setAmlPath(currentAmlPath);
	}

	private long formMemoryReserve_;
	
	public long getFormMemoryReserve()
	{
		return formMemoryReserve_;
	}
	
	/**
	 * Stores the given value unchanged as the form-memory reserve; until called, the getter
	 * returns 0.
	 */
	public void setFormMemoryReserve(long freeMemory)
	{
		this.formMemoryReserve_ = freeMemory;
	}

}
