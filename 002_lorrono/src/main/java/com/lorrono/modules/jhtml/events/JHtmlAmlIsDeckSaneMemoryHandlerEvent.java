package com.lorrono.modules.jhtml.events;

/**
 * isSane() returns true unless a handler calls setSane(false). Unlike most of these events, it
 * takes no path.
 */
public class JHtmlAmlIsDeckSaneMemoryHandlerEvent extends JHtmlAmlMemoryHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlIsDeckSaneMemoryHandlerEvent";

    //event variables
    //return now
    private boolean bIsSane;

    //constructors
    public JHtmlAmlIsDeckSaneMemoryHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);

        //default to true
        bIsSane = true;
    }

    //set
    public void setSane(boolean isSane)
    {
        bIsSane = isSane;
    }

    //get
    public boolean isSane()
    {
        return bIsSane;
    }

}
