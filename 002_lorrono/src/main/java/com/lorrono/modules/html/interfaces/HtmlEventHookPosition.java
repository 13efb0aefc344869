/*
 * Hook positions as shared instances, with before as 0 and after as 1. The public constructor
 * still allows other integers.
 */
package com.lorrono.modules.html.interfaces;

import com.lorrono.modules.interfaces.EventHookPosition;

public class HtmlEventHookPosition extends EventHookPosition
{
	public static final HtmlEventHookPosition POSITION_BEFORE = new HtmlEventHookPosition(0);
	public static final HtmlEventHookPosition POSITION_AFTER = new HtmlEventHookPosition(1);


	public HtmlEventHookPosition(int position)
	{
		super( position );
	}
}
