/*
 * Signals a reset of text state for an AML path. Unlike the child-container and top-element reset
 * events, it extends IHtmlAmlPathHandlerEvent rather than IHtmlAmlStateHandlerEvent, and it
 * carries nothing but the path and its name.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlResetTextStateHandlerEvent extends IHtmlAmlPathHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlResetTextStateHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlResetTextStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlResetTextStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlResetTextStateHandlerEvent(AmlPathInterface oCurrentAmlPath)
    {
        this();

        setAmlPath(oCurrentAmlPath);
    }


}
