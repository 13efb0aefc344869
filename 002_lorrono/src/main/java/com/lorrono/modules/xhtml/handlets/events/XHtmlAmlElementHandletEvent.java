/*
 * Event base carrying one XHTML element, set after construction; the remove and reset events
 * extend it and add their own inputs.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlElementHandletEvent
extends
    XHtmlAmlHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlElementHandletEvent";

    // input
    XHtmlElement oXHtmlElement;



    /**
     * No-argument only; subclasses pass the element in through setXHtmlElement.
     */
    public XHtmlAmlElementHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public void setXHtmlElement( XHtmlElement xhtmlElement )
    {
        oXHtmlElement = xhtmlElement;
    }


    public XHtmlElement getXHtmlElement()
    {
        return oXHtmlElement;
    }

}
