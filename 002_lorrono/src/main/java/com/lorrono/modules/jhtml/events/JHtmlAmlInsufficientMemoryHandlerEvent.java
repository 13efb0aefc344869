/*
 * Defines a memory event that carries only an AML path. Its path storage comes from
 * JHtmlAmlPathMemoryHandlerEvent, and the constructors only add this event's name.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlInsufficientMemoryHandlerEvent extends JHtmlAmlPathMemoryHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlInsufficientMemoryHandlerEvent";

    //constructors
    public JHtmlAmlInsufficientMemoryHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlInsufficientMemoryHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // Chaining to this() applies EVENT_NAME first, then stores the path.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

}
