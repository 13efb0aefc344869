/*
 * Event object, built on a state event base, that carries an AML path and one XHTML element. The
 * two-argument constructor runs the no-argument one to set the fixed event name before storing
 * both values through their setters.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlAddXHtmlElementStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlAddXHtmlElementStateHandlerEvent";

    /**
     * Package-private and null until the setter or the full constructor assigns it.
     */
    XHtmlElement oXHtmlElement;

    public XHtmlAmlAddXHtmlElementStateHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlAddXHtmlElementStateHandlerEvent.EVENT_NAME );
    }



    public XHtmlAmlAddXHtmlElementStateHandlerEvent( AmlPathInterface oCurrentAmlPath, XHtmlElement xhtmlElement )
    {
        this();

        this.setAmlPath( oCurrentAmlPath );
        this.setXHtmlElement( xhtmlElement );
    }




    public void setXHtmlElement( XHtmlElement xhtmlElement )
    {
        this.oXHtmlElement = xhtmlElement;
    }



    public XHtmlElement getXHtmlElement()
    {
        return this.oXHtmlElement;
    }


}
