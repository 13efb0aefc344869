/*
 * Event object, built on a state event base, that carries an AML path and one XHTML element under
 * its own fixed event name. The two-argument constructor chains to the no-argument one, so the
 * name is stamped before the path and element are stored.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;
import com.lorrono.xhtml.interfaces.XHtmlElement;

public class XHtmlAmlAddXHtmlTextStateHandlerEvent extends XHtmlAmlStateHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlAddXHtmlTextStateHandlerEvent";

    /**
     * Package-private and null until it is assigned.
     */
    XHtmlElement oXHtmlElement;

    public XHtmlAmlAddXHtmlTextStateHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlAddXHtmlTextStateHandlerEvent.EVENT_NAME );
    }



    public XHtmlAmlAddXHtmlTextStateHandlerEvent( AmlPathInterface oCurrentAmlPath, XHtmlElement xhtmlElement )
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
