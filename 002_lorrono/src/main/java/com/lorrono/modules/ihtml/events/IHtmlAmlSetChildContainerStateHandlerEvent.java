/*
 * Describes setting a child container for an AML path by carrying one IHtml element. It holds the
 * same data as IHtmlAmlSetIHtmlChildContainerStateHandlerEvent but has no child position. The
 * constructor names the event, then stores the path and the element.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlSetChildContainerStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetChildContainerStateHandlerEvent";

    /**
     * Element passed in; it stays null if only the no-argument constructor is used and
     * setIHtmlElement is never called.
     */
    IHtmlElement oIHtmlElement;


    //
    // constructor
    //
    public IHtmlAmlSetChildContainerStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetChildContainerStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetChildContainerStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement)
    {
        this();

        setAmlPath(oCurrentAmlPath);
        setIHtmlElement(oIHtmlElement);
    }



    //
    // detail methods
    //

    //
    // ihtmlElement
    //
    public void setIHtmlElement(IHtmlElement oIHtmlElement)
    {
        this.oIHtmlElement = oIHtmlElement;
    }

    public IHtmlElement getIHtmlElement()
    {
        return this.oIHtmlElement;
    }



}
