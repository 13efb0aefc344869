/*
 * Defines a memory event that carries only an AML path. It differs from
 * JHtmlAmlInsufficientMemoryHandlerEvent only in its event name, so handlers tell the two apart by
 * name or class.
 */
package com.lorrono.modules.jhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class JHtmlAmlInsufficientMemoryHandledHandlerEvent extends JHtmlAmlPathMemoryHandlerEvent
{
    public static final String EVENT_NAME = "JHtmlAmlInsufficientMemoryHandledHandlerEvent";

    //constructors
    public JHtmlAmlInsufficientMemoryHandledHandlerEvent()
    {
        super();

        //set the event name
        setEventName(EVENT_NAME);
    }

    public JHtmlAmlInsufficientMemoryHandledHandlerEvent(AmlPathInterface currentAmlPath)
    {
        // this() names the event before the inherited path setter runs.
        this();

        //set the path
        setAmlPath(currentAmlPath);
    }

}
