/*
 * Event carrying a path and a long memory value, tagged with EVENT_NAME on top of
 * HdmlAmlPathMemoryHandlerEvent. The two-argument constructor first runs the default one, which
 * sets the name, and then stores both values. With only the default constructor, the memory value
 * stays 0.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlAddCurrentMemoryHandlerEvent extends HdmlAmlPathMemoryHandlerEvent
{

	// define events
	public static final String EVENT_NAME = "HdmlAmlAddCurrentMemoryHandlerEvent";

    private long lMemory;

    /**
    * Default Constructor
    */
    public HdmlAmlAddCurrentMemoryHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlAddCurrentMemoryHandlerEvent( AmlPathInterface aAmlPath, long aMemory )
    {
        this();

        setAmlPath( aAmlPath );
        setMemory( aMemory );
    }

    public void setMemory( long aMemory )
    {
        lMemory = aMemory;
    }

    public long getMemory()
    {
        return lMemory;
    }
}
