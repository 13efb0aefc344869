/*
 * Path memory event that carries a path plus a byte count. The constructor taking a path stores it
 * through setAmlPath, and the count is stored later with setNumberBytes.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlGetRemainingMemoryHandlerEvent extends JHtmlAmlPathMemoryHandlerEvent
{

    public static final String EVENT_NAME = "JHtmlAmlGetRemainingMemoryHandlerEvent";


    /**
     * A long that starts at 0, so getNumberBytes returns 0 both before any setNumberBytes call and
     * when 0 has been stored.
     */
    private long lBytes;



    public JHtmlAmlGetRemainingMemoryHandlerEvent()
    {
        super();

        // Set the name
        setEventName(EVENT_NAME);
    }


    public JHtmlAmlGetRemainingMemoryHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();

        // Set the aml path
        setAmlPath(currentAmlPath);
    }


    public void setNumberBytes(long bytes)
    {
        this.lBytes = bytes;
    }

    public long getNumberBytes()
    {
        return this.lBytes;
    }

}
