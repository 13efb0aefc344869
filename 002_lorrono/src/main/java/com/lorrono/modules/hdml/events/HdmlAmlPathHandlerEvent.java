/*
 * Event that carries one AML path in its own field, read back by getAmlPath; both constructors
 * give it the name EVENT_NAME.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlPathHandlerEvent extends HdmlAmlHandlerEvent
{

	public  static final String				EVENT_NAME =
		"HdmlAmlPathHandlerEvent";

	public HdmlAmlPathHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlPathHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
        setAmlPath(currentAmlPath);
	}

	/**
	 * Stays null when the no-argument constructor is used and setAmlPath is never called.
	 */
	private AmlPathInterface oCurrentAmlPath = null;

	public void setAmlPath(AmlPathInterface currentAmlPath)
	{
		oCurrentAmlPath = currentAmlPath;
		return;
	}

	public AmlPathInterface getAmlPath()
	{
		return oCurrentAmlPath;
	}

}
