/*
 * Event object that carries an AML path and one XHTML element. The two-argument constructor first
 * runs the no-argument one, which stamps the fixed event name, and then stores both payload values
 * through their setters.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

/**
 *
 * <p>This event carries an element payload for creating interfaces such as control menus.</p>
 *
 */
public class XHtmlAmlAddControlMenuElementHandlerEvent extends XHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlAddControlMenuElementHandlerEvent";

    /**
     * Package-private and null until a setter or the two-argument constructor assigns it.
     */
    XHtmlElement oXHtmlElement;



    public XHtmlAmlAddControlMenuElementHandlerEvent()
    {
        super();
        this.setEventName( XHtmlAmlAddControlMenuElementHandlerEvent.EVENT_NAME );
    }


    public XHtmlAmlAddControlMenuElementHandlerEvent( AmlPathInterface oCurrentAmlPath, XHtmlElement xhtmlElement )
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
