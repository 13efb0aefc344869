/*
 * Path-based event base holding one XHTML element in its own field; the two Xml remove events
 * extend it, so they carry both an AML path and this element.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlElementPathHandletEvent
extends
    XHtmlAmlPathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlElementPathHandletEvent";


    // input
    XHtmlElement oXHtmlElement;



    public XHtmlAmlElementPathHandletEvent()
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
