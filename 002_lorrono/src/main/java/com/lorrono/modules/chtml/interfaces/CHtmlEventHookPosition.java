/*
 * Hook positions for CHTML events: two shared constants pass 0 and 1 to EventHookPosition, and the
 * public constructor accepts any other int.
 */
package com.lorrono.modules.chtml.interfaces;

import com.lorrono.modules.interfaces.EventHookPosition;

public class CHtmlEventHookPosition extends EventHookPosition
{
    public static final CHtmlEventHookPosition POSITION_BEFORE = new CHtmlEventHookPosition( 0 );

    public static final CHtmlEventHookPosition POSITION_AFTER = new CHtmlEventHookPosition( 1 );


    public CHtmlEventHookPosition( int newPosition )
    {
        super( newPosition );
    }

}
