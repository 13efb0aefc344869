package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * The memory amount is an input. The no-argument constructor leaves it at 0 until setMemory is
 * called.
 */
public class JHtmlAmlRemoveCurrentMemoryHandlerEvent extends JHtmlAmlPathMemoryHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlRemoveCurrentMemoryHandlerEvent";

    //event variables
    //pass me in
    private long lMemory;

    //constructors
    public JHtmlAmlRemoveCurrentMemoryHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    /**
     * Any long value is stored as given; no range check is made on memory.
     */
    public JHtmlAmlRemoveCurrentMemoryHandlerEvent(AmlPathInterface currentAmlPath, long memory)
    {
        this();

        //set the path
        setAmlPath(currentAmlPath);

        //set the memory
        setMemory(memory);
    }

    //set
    public void setMemory(long memory)
    {
        lMemory = memory;
    }

    //get
    public long getMemory()
    {
        return lMemory;
    }

}
