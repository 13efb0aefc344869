/*
 * Event carrying a path, a child index and an offset child index, tagged with EVENT_NAME on top of
 * HdmlAmlPathHandlerEvent. The two-argument constructor sets the path and the child index after
 * the default constructor names the event. The offset index is set only through its setter.
 */
package com.lorrono.modules.hdml.events;

import com.lorrono.hdml.interfaces.HdmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
* An AmlHandler Event object.
**/
public class HdmlAmlControlMenuOffsetHandlerEvent extends HdmlAmlPathHandlerEvent
{
	// define events
	public static final String EVENT_NAME = "HdmlAmlControlMenuOffsetHandlerEvent";

    HdmlElement oHdmlElement;
    /**
     * Both indexes start at -1 and keep that value until they are set.
     */
    int iOffsetChildIndex = -1;
    int iChildIndex = -1;

    /**
    * Default Constructor
    */
    public HdmlAmlControlMenuOffsetHandlerEvent()
    {
        super();

        setEventName( EVENT_NAME );
    }

    public HdmlAmlControlMenuOffsetHandlerEvent( AmlPathInterface aAmlPath, int aChildIndex )
    {
        this();

        setAmlPath( aAmlPath );
        setChildIndex( aChildIndex );
    }

    public void setChildIndex( int aChildIndex )
    {
        iChildIndex = aChildIndex;
    }

    public int getChildIndex()
    {
        return iChildIndex;
    }

    public void setOffsetChildIndex( int aOffsetChildIndex )
    {
        iOffsetChildIndex = aOffsetChildIndex;
    }

    public int getOffsetChildIndex()
    {
        return iOffsetChildIndex;
    }
}
