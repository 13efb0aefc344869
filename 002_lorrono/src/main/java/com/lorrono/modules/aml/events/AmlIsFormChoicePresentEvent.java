/*
 * Carries an AmlPathInterface path with a presence flag that starts false; a handler can set it
 * through setPresent and whoever posted the event reads the result with isPresent.
 */
package com.lorrono.modules.aml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class AmlIsFormChoicePresentEvent
	extends AmlPathEvent
{
	public static final String EVENT_NAME = "AmlIsFormChoicePresentEvent";

	private boolean bPresent;

	public AmlIsFormChoicePresentEvent()
	{
		super();
		setEventName(EVENT_NAME);

		// default
		setPresent(false);
	}  // end constructor

	public AmlIsFormChoicePresentEvent(AmlPathInterface oAmlPathP)
	{
		this();
		setAmlPath(oAmlPathP);
	}  // end constructor

	public void setPresent(boolean bPresentP)
	{
		bPresent = bPresentP;
	}  // end setPresent

	public boolean isPresent()
	{
		return bPresent;
	}  // end isPresent


}  // end class
