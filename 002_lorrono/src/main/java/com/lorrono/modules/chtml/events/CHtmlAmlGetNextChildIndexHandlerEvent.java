/*
 * Path event pairing a current child index with a next index. The constructor stores the path and
 * current index; the next index is an int field, so it reads 0 until setNextIndex is called.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetNextChildIndexHandlerEvent extends CHtmlAmlPathHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetNextChildIndexHandlerEvent";
    // Members
    private int iCurrentIndex;
    /**
     * Defaults to 0, the same as a stored index of 0; only setNextIndex changes it.
     */
    private int iNextIndex;
    // Constructors
    public CHtmlAmlGetNextChildIndexHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetNextChildIndexHandlerEvent(AmlPathInterface currentAmlPath,
                                                 int currentIndex
                                                 )
    {
        this();
        setAmlPath(currentAmlPath);
        setCurrentIndex(currentIndex);
    }
    // Methods
    public void setCurrentIndex(int currentIndex)
    {
        iCurrentIndex = currentIndex;
    }
    public int getCurrentIndex()
    {
        return iCurrentIndex;
    }
    public void setNextIndex(int nextIndex)
    {
        iNextIndex = nextIndex;
    }
    public int getNextIndex()
    {
        return iNextIndex;
    }
}
