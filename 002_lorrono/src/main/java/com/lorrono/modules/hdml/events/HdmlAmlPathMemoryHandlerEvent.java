/*
 * Memory-handler event that adds an AML path of its own to its parent; each constructor runs the
 * no-argument one, so EVENT_NAME is set before any path is stored.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class HdmlAmlPathMemoryHandlerEvent extends HdmlAmlMemoryHandlerEvent
{

	public  static final String				EVENT_NAME =
		"HdmlAmlPathMemoryHandlerEvent";

	public HdmlAmlPathMemoryHandlerEvent()
	{
		super();
        setEventName(EVENT_NAME);
	}

	public HdmlAmlPathMemoryHandlerEvent(AmlPathInterface currentAmlPath)
	{
		this();
        setAmlPath(currentAmlPath);
	}

	/**
	 * Null until a path is given.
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
