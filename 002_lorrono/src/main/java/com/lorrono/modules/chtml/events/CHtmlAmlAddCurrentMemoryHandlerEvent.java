/*
 * Path-memory event that carries a long memory value alongside the AML path, named by EVENT_NAME.
 * Both constructors set that name.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlAddCurrentMemoryHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlAddCurrentMemoryHandlerEvent";
    /**
     * Private, unlike the element fields of the sibling events, so it can only be reached through
     * the accessors. It holds 0 until setMemory is called.
     */
    private long lMemory;

    public CHtmlAmlAddCurrentMemoryHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    public CHtmlAmlAddCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath, long memory)
    {
        // Sets the event name before the path and memory value are stored.
        this();
        
        setAmlPath( currentAmlPath );
        setMemory( memory );
    }

    public void setMemory( long memory )
    {
        lMemory=memory;
    }

    public long getMemory()
    {
        return( lMemory );
    }
    
}
