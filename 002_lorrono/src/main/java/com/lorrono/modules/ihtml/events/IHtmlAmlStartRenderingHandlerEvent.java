/*
 * Names an event that carries an AML element and also implements StartEventInterface, the only
 * event here that does. Construction sets the name through this() and then stores the element
 * through setAmlElement.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.axml.interfaces.AxmlElement;
import com.lorrono.modules.interfaces.StartEventInterface;

public class IHtmlAmlStartRenderingHandlerEvent extends IHtmlAmlElementHandlerEvent implements StartEventInterface
{
    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlStartRenderingHandlerEvent";


    //
    // constructor
    //
    public IHtmlAmlStartRenderingHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlStartRenderingHandlerEvent.EVENT_NAME);
    }




    //
    // constructor
    //
    public IHtmlAmlStartRenderingHandlerEvent(AxmlElement oAmlElement)
    {
        this();

        setAmlElement(oAmlElement);
    }


}
