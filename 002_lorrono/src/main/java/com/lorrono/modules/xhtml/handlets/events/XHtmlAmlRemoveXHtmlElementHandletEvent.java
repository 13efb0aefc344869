/*
 * Event carrying an XHTML element, held by the element event base, and a child XHTML element in
 * its own field; the two-argument constructor takes both together.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveXHtmlElementHandletEvent
extends
    XHtmlAmlElementHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlRemoveXHtmlElementHandletEvent";


    // input
    XHtmlElement oChildXHtmlElement;




    public XHtmlAmlRemoveXHtmlElementHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    /**
     * this() first so the event name is fixed, then both elements are stored.
     */
    public XHtmlAmlRemoveXHtmlElementHandletEvent( XHtmlElement xhtmlElement, XHtmlElement childXHtmlElement )
    {
        this();
        this.setXHtmlElement( xhtmlElement );
        this.setChildXHtmlElement( childXHtmlElement );
    }



    public void setChildXHtmlElement( XHtmlElement childXHtmlElement )
    {
        oChildXHtmlElement = childXHtmlElement;
    }


    public XHtmlElement getChildXHtmlElement()
    {
        return oChildXHtmlElement;
    }


}
