/*
 * Two shared hook positions, before with id 0 and after with id 1, built on EventHookPosition's
 * integer id; the public constructor allows other ids.
 */
package com.lorrono.modules.wml.interfaces;

import com.lorrono.modules.interfaces.EventHookPosition;

public class WmlEventHookPosition extends EventHookPosition
{
	public static final WmlEventHookPosition POSITION_BEFORE       = new WmlEventHookPosition (0);
	public static final WmlEventHookPosition POSITION_AFTER        = new WmlEventHookPosition (1);

	public WmlEventHookPosition(int id)
	{
            	super(id);
	}
}
