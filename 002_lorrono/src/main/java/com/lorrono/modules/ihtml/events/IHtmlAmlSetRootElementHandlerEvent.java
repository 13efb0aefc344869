/*
 * Subclass of the root-element event that renames itself. Its no-argument constructor implicitly
 * runs the parent's, which calls setEventName with the parent's name. It then calls setEventName
 * with this class's name, so this name is the one set last.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.axml.interfaces.AxmlElement;

public class IHtmlAmlSetRootElementHandlerEvent extends IHtmlAmlRootElementHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetRootElementHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlSetRootElementHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetRootElementHandlerEvent.EVENT_NAME);
    }




    //
    // constructor
    //
    public IHtmlAmlSetRootElementHandlerEvent(AxmlElement oAmlElement)
    {
        this();

        setAmlElement(oAmlElement);
    }


}
