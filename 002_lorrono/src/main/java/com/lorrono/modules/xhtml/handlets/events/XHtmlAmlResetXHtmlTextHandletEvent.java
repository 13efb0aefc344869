/*
 * Event carrying a single XHTML element through the element event base, under its own name; it
 * adds no fields.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlResetXHtmlTextHandletEvent
extends
    XHtmlAmlElementHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlResetXHtmlTextHandletEvent";



    public XHtmlAmlResetXHtmlTextHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    /**
     * Stores the element after this() sets the name.
     */
    public XHtmlAmlResetXHtmlTextHandletEvent( XHtmlElement xhtmlElement )
    {
        this();
        this.setXHtmlElement( xhtmlElement );
    }

}
