/*
 * Signals setting the current page for an AML path and carries nothing else. It extends
 * IHtmlAmlPathHandlerEvent, and the path constructor sets the event name through this() before
 * storing the path.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlSetCurrentPageHandlerEvent extends IHtmlAmlPathHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetCurrentPageHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlSetCurrentPageHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetCurrentPageHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetCurrentPageHandlerEvent(AmlPathInterface oCurrentAmlPath)
    {
        this();

        setAmlPath(oCurrentAmlPath);
    }


}
