/*
 * Describes setting the top IHtml element for an AML path; its reset counterpart in this package
 * carries no element. The constructor sets the event name through this(), then stores the path and
 * the element for getIHtmlElement to return.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlSetTopIHtmlElementStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlSetTopIHtmlElementStateHandlerEvent";

    /**
     * Package-private and not copied: the getter returns the same reference that the constructor
     * or setter received.
     */
    IHtmlElement oIHtmlElement;


    //
    // constructor
    //
    public IHtmlAmlSetTopIHtmlElementStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlSetTopIHtmlElementStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlSetTopIHtmlElementStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement)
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
