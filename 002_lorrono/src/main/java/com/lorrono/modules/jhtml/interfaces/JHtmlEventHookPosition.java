/*
 * Supplies shared before/after hook-position constants for the jhtml module, each built by passing
 * an int code to EventHookPosition.
 */
package com.lorrono.modules.jhtml.interfaces;

import com.lorrono.modules.interfaces.EventHookPosition;

/**
* Class containing position constants
*/
public class JHtmlEventHookPosition extends EventHookPosition
{

	/**
	 * Codes 0 and 1 are the only ones defined here; other positions go through the public
	 * constructor.
	 */
	public static final JHtmlEventHookPosition POSITION_BEFORE = new JHtmlEventHookPosition(0);
	public static final JHtmlEventHookPosition POSITION_AFTER = new JHtmlEventHookPosition(1);

	public JHtmlEventHookPosition(int iPosition)
	{
		super(iPosition);
	}

}
