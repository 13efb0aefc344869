/*
 * Event carrying an AML path, an XHTML element and an XHTML name; the path comes through the path
 * event chain and the element from the element-path base, while the name is kept here.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent
extends
    XHtmlAmlElementPathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent";


    // input
    String oXHtmlName;



    public XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    /**
     * Sets the path, the element and the name in that order, after this() has named the event.
     */
    public XHtmlAmlRemoveXmlXHtmlAttributeHandletEvent( AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement, String xhtmlName )
    {
        this();
        this.setAmlPath( currentAmlPath );
        this.setXHtmlElement( xhtmlElement );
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
