/*
 * Path event carrying two menu indexes: the child index, which the two-argument constructor fills,
 * and an offset child index. The offset index can only be changed through setOffsetChildIndex.
 * Both indexes start at -1, so a value of -1 means that index was never set. Every constructor
 * sets the name from EVENT_NAME.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.chtml.interfaces.CHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlControlMenuOffsetHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "CHtmlAmlControlMenuOffsetHandlerEvent";
    CHtmlElement oCHtmlElement;
    /**
     * int variable to store offset child index of menu
     */
    int iOffsetChildIndex = -1;
    /**
     * int variable to store child index of menu
     */
    int iChildIndex = -1;

    public CHtmlAmlControlMenuOffsetHandlerEvent()
    {
        super();
        setEventName(EVENT_NAME);
    }

    /**
     * Stores only the path and the child index. The offset index keeps its -1 default until
     * setOffsetChildIndex is called, so getOffsetChildIndex returns -1 right after construction.
     */
    public CHtmlAmlControlMenuOffsetHandlerEvent(AmlPathInterface currentAmlPath, int childIndex)
    {
        // Sets the event name before the path and child index are stored.
        this();
        
        setAmlPath( currentAmlPath );
        setChildIndex( childIndex );
    }

    public void setChildIndex( int childIndex )
    {
        iChildIndex = childIndex;
    }

    public int getChildIndex()
    {
        return( iChildIndex );
    }

    public void setOffsetChildIndex( int offsetChildIndex )
    {
        iOffsetChildIndex = offsetChildIndex;
    }

    public int getOffsetChildIndex()
    {
        return( iOffsetChildIndex );
    }
    
}
