/*
 * Event naming an XHTML element, held by the element event base, and an XHTML name given as a
 * string; both are inputs and it declares no output.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveXHtmlAttributeHandletEvent
extends
    XHtmlAmlElementHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlRemoveXHtmlAttributeHandletEvent";

    // input
    String oXHtmlName;


    public XHtmlAmlRemoveXHtmlAttributeHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    public XHtmlAmlRemoveXHtmlAttributeHandletEvent( XHtmlElement xhtmlElement, String xhtmlName )
    {
        this();
        this.setXHtmlElement( xhtmlElement );
        // Element first, then name; this() has already set the event name.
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


}
