/*
 * Style-path event that also holds one XHTML element, set only through setXHtmlElement since no
 * constructor takes it.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlElementStylePathHandletEvent
extends
    XHtmlAmlStylePathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlElementStylePathHandletEvent";


    /**
     * Private, unlike the sibling element events, so subclasses must go through the accessors.
     */
    private XHtmlElement oXHtmlElement;




    public XHtmlAmlElementStylePathHandletEvent()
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
