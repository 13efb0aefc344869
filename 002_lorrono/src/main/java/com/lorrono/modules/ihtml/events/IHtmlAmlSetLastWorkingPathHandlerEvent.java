/*
 * Signals recording an AML path as the last working path and carries only that path. The path
 * constructor runs this(), so the event name is set before setAmlPath stores the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlSetLastWorkingPathHandlerEvent extends IHtmlAmlPathHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetLastWorkingPathHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlSetLastWorkingPathHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetLastWorkingPathHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetLastWorkingPathHandlerEvent(AmlPathInterface oCurrentAmlPath)
    {
        this();

        setAmlPath(oCurrentAmlPath);
    }


}
