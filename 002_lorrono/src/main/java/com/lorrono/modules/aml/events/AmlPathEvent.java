/*
 * Base event carrying one AmlPathInterface path for handlers to read through getAmlPath. Its
 * constructor sets the name AmlPathEvent, and subclasses calling super() then replace that name
 * with their own EVENT_NAME.
 */
package com.lorrono.modules.aml.events;

import com.lorrono.modules.events.HandlerEvent;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class AmlPathEvent extends HandlerEvent
{
	public static final String EVENT_NAME = "AmlPathEvent";

	private AmlPathInterface oCurrentAmlPath;

	public AmlPathEvent()
	{
		super();
		setEventName(EVENT_NAME);
	}  // end constructor

	public AmlPathEvent(AmlPathInterface oAmlPathP)
	{
		this();
		setAmlPath(oAmlPathP);
	}  // end constructor

	public void setAmlPath(AmlPathInterface oAmlPathP)
	{
		oCurrentAmlPath = oAmlPathP;
	}  // end setAmlPath

	public AmlPathInterface getAmlPath()
	{
		return oCurrentAmlPath;
	}  // end getAmlPath

}
