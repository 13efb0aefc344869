/*
 * Base for events that carry an AML path. It stores the path in a private field that subclasses
 * reach through setAmlPath and getAmlPath. The no-argument constructor leaves the path null.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlPathHandlerEvent extends JHtmlAmlHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlPathHandlerEvent";

    /**
     * Stays null until setAmlPath is called, which only the path constructors do automatically.
     */
    private AmlPathInterface oCurrentAmlPath;

    //constructors
    public JHtmlAmlPathHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlPathHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() names the event first, so the path is stored on a named event.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

    //set
    public void setAmlPath(AmlPathInterface currentAmlPath)
    {
        oCurrentAmlPath = currentAmlPath;
    }

    //get
    public AmlPathInterface getAmlPath()
    {
        // Returns null when the event was built without a path and none was set later.
        return oCurrentAmlPath;
    }

}
