/*
 * Path memory event carrying a byte count as a long. The constructor stores the path only; the
 * count reads 0 until setNumberBytes stores a value, which is kept unchecked, negatives included.
 */
package com.lorrono.modules.chtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class CHtmlAmlGetRemainingMemoryHandlerEvent extends CHtmlAmlPathMemoryHandlerEvent
{
    // Constants
    public  static final String EVENT_NAME = "CHtmlAmlGetRemainingMemoryHandlerEvent";
    // Members
    private long lBytes;
    // Constructors
    public CHtmlAmlGetRemainingMemoryHandlerEvent()
    {
        setEventName(EVENT_NAME);
    }
    public CHtmlAmlGetRemainingMemoryHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();
        this.setAmlPath(currentAmlPath);
    }
    // Methods
    public void setNumberBytes(long bytes)
    {
        lBytes = bytes;
    }
    public long getNumberBytes()
    {
        return lBytes;
    }
}
