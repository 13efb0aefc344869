/*
 * Event carrying an AML path and an XHTML name as inputs and an XHTML element as output; it
 * extends the path event base, from which setAmlPath is inherited. The output starts null and is
 * set only through setXHtmlElement.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlCreateXmlXHtmlElementHandletEvent
extends
    XHtmlAmlPathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlCreateXmlXHtmlElementHandletEvent";

    // input
    String oXHtmlName;

    // output
    XHtmlElement oXHtmlElement;


    public XHtmlAmlCreateXmlXHtmlElementHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    /**
     * Fills the path and the name after this() sets the event name; the output is not touched.
     */
    public XHtmlAmlCreateXmlXHtmlElementHandletEvent( AmlPathInterface currentAmlPath, String xhtmlName )
    {
        this();
        this.setAmlPath( currentAmlPath );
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
