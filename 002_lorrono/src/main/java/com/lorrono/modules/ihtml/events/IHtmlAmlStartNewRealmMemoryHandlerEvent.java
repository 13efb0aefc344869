/*
 * Signals starting a new realm for an AML path. Like the reset-memory event beside it, it extends
 * IHtmlAmlPathMemoryHandlerEvent and adds no fields, so only its name sets it apart.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlStartNewRealmMemoryHandlerEvent extends IHtmlAmlPathMemoryHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlStartNewRealmMemoryHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlStartNewRealmMemoryHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlStartNewRealmMemoryHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlStartNewRealmMemoryHandlerEvent(AmlPathInterface oCurrentAmlPath)
    {
        this();

        setAmlPath(oCurrentAmlPath);
    }


}
