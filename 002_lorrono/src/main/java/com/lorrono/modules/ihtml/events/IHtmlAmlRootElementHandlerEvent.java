/*
 * Names an event that carries an AML element rather than a path. It is also the parent of
 * IHtmlAmlSetRootElementHandlerEvent, whose constructors run this class's no-argument constructor
 * first.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class IHtmlAmlRootElementHandlerEvent extends IHtmlAmlElementHandlerEvent
{
    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlRootElementHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlRootElementHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlRootElementHandlerEvent.EVENT_NAME);
    }




    //
    // constructor
    //
    public IHtmlAmlRootElementHandlerEvent(AxmlElement oAmlElement)
    {
        this();

        setAmlElement(oAmlElement);
    }


}
