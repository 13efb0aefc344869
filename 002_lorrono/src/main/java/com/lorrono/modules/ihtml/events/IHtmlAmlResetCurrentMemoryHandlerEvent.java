/*
 * Carries only an AML path and its own event name. It adds no fields to
 * IHtmlAmlPathMemoryHandlerEvent, so its name is all that marks it as a reset of current memory.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlResetCurrentMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlResetCurrentMemoryHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlResetCurrentMemoryHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlResetCurrentMemoryHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlResetCurrentMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath)
    {
        this();

        setAmlPath(oCurrentAmlPath);
    }


}
