/*
 * Event with one input, an XHTML name given at construction, and one output, an XHTML element that
 * stays null until setXHtmlElement is called, so readers of the output must allow for null.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlCreateXHtmlElementHandletEvent
extends
    XHtmlAmlHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateXHtmlElementHandletEvent";

    // input
    String oXHtmlName;

    // output
    XHtmlElement oXHtmlElement;


    public XHtmlAmlCreateXHtmlElementHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    /**
     * Sets only the input; the output field is left for a later setXHtmlElement call.
     */
    public XHtmlAmlCreateXHtmlElementHandletEvent( String xhtmlName )
    {
        this();
        this.setXHtmlName( xhtmlName );
    }



    public void setXHtmlName( String xhtmlName )
    {
        oXHtmlName = xhtmlName;
    }


    public String getXHtmlName()
    {
        return oXHtmlName;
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
