package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

/**
 * Answered through setCached. It is false by default, so an unanswered event reads as not cached.
 */
public class JHtmlAmlIsCachedChoiceFormHandlerEvent extends JHtmlAmlPathHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlIsCachedChoiceFormHandlerEvent";

    //event variables
    //return now
    private boolean bCached;

    //constructors
    public JHtmlAmlIsCachedChoiceFormHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);

        //default to false;
        setCached(false);
    }

    /**
     * Chains to this() so the name and the false default are set before the path.
     */
    public JHtmlAmlIsCachedChoiceFormHandlerEvent(AmlPathInterface currentAmlPath)
    {
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

    //set
    public void setCached(boolean cached)
    {
        bCached = cached;
    }

    //get
    public boolean isCached()
    {
        return bCached;
    }

}
