/*
 * Path event for setting the current page, carrying the AML path plus first and last HDML elements
 * that callers set after construction.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlSetCurrentPageHandlerEvent extends HdmlAmlPathHandlerEvent
{

	public  static final String				EVENT_NAME =
		"HdmlAmlSetCurrentPageHandlerEvent";

	public HdmlAmlSetCurrentPageHandlerEvent()
	{
		super();
        // Overrides the name the parent constructor just set.
        setEventName(EVENT_NAME);
	}

	public HdmlAmlSetCurrentPageHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
        setAmlPath(currentAmlPath);
	}
	
	/**
	 * Neither constructor sets the first or last element, so both read as null until their setters
	 * run.
	 */
	private HdmlElement firstHdmlElement_;
	
	public void setFirstElement(HdmlElement firstElement)
	{
		this.firstHdmlElement_ = firstElement;
	}
	
	public HdmlElement getFirstElement()
	{
		return this.firstHdmlElement_;
	}
	
	private HdmlElement lastHdmlElement_;
	
	public void setLastElement(HdmlElement lastElement)
	{
		this.lastHdmlElement_ = lastElement;
	}
	
	public HdmlElement getLastElement()
	{
		return this.lastHdmlElement_;
	}
}
