/*
 * Extends EventHookPosition with two shared instances, POSITION_BEFORE and POSITION_AFTER, built
 * from 0 and 1 and passed to the parent constructor.
 */
package com.lorrono.modules.ihtml.interfaces;

import com.lorrono.modules.interfaces.EventHookPosition;

/***************************************************************************************************
 * EventHookPosition
 */

public class IHtmlEventHookPosition extends EventHookPosition
{
    
    public static final IHtmlEventHookPosition POSITION_BEFORE  = new IHtmlEventHookPosition(0);
    public static final IHtmlEventHookPosition POSITION_AFTER   = new IHtmlEventHookPosition(1);
    
    /**
     * Public, so callers can also create positions other than 0 and 1.
     */
    public IHtmlEventHookPosition(int position)
    {
        super(position);
    }
    
}
