/*
 * Event carrying an AML path plus two XHTML elements: one stored by the element-path base through
 * setXHtmlElement, the other in this class's own field through setChildXHtmlElement.
 */
package com.lorrono.modules.xhtml.handlets.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlRemoveXmlXHtmlElementHandletEvent
extends
    XHtmlAmlElementPathHandletEvent
{

    public static final String EVENT_NAME = "XHtmlAmlRemoveXmlXHtmlElementHandletEvent";


    // input
    XHtmlElement oChildXHtmlElement;



    public XHtmlAmlRemoveXmlXHtmlElementHandletEvent()
    {
        super();
        this.setEventName( EVENT_NAME );
    }


    /**
     * Each argument goes to its own setter after this(); passing the same element twice stores it
     * in both fields.
     */
    public XHtmlAmlRemoveXmlXHtmlElementHandletEvent( AmlPathInterface currentAmlPath, XHtmlElement xhtmlElement, XHtmlElement childXHtmlElement )
    {
        this();
        this.setAmlPath( currentAmlPath );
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
