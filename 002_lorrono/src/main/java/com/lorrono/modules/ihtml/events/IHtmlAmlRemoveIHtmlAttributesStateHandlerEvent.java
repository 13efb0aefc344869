/*
 * Describes a request to remove the attributes of one IHtml element at an AML path, unlike the
 * single-attribute event beside it, which also names one attribute. The constructor chains to the
 * no-argument one, so the event name is set before the path and element are stored.
 */
package com.lorrono.modules.ihtml.events;

import com.lorrono.ihtml.interfaces.IHtmlElement;
import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent extends IHtmlAmlStateHandlerEvent
{

    //
    // our event
    //
    public final static String EVENT_NAME = "IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent";

    /**
     * Package-private, so classes in this package can read or replace it without going through the
     * setter.
     */
    IHtmlElement oIHtmlElement;


    //
    // constructor
    //
    public IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent()
    {
        //
        // class info
        //
        setEventName(IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent.EVENT_NAME);
    }


    //
    // constructor
    //
    public IHtmlAmlRemoveIHtmlAttributesStateHandlerEvent(AmlPathInterface oCurrentAmlPath, IHtmlElement oIHtmlElement)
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
