/*
 * Describes a request to remove text tied to an IHtml element at an AML path. Apart from the name
 * it stamps, it holds the same path and element data as the element-removal event. Construction
 * sets the name first, then the path and the element.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlRemoveIHtmlTextStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlRemoveIHtmlTextStateHandlerEvent";

    /**
     * Element whose text is targeted; it stays null unless a constructor or the setter supplies
     * it.
     */
    private IHtmlElement oIHtmlElement;


    //
    // constructor
    //
    public IHtmlAmlRemoveIHtmlTextStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlRemoveIHtmlTextStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlRemoveIHtmlTextStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement)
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
