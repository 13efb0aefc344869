/*
 * Event on the plain handler event base that carries an XHtmlAmlHandlerError and no AML path. The
 * one-argument constructor chains to the no-argument one to set the event name, then stores the
 * error.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.xhtml.errors.XHtmlAmlHandlerError;

/**
 *
 * <p>This CreateNextChild event carries a XHtmlAmlHandler error payload for failed processing.</p>
 * 
 */
public class XHtmlAmlCreateNextChildFailedHandlerEvent extends XHtmlAmlHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlCreateNextChildFailedHandlerEvent";

    /**
     * Private and null until set; the setter stores the error as given, with no null check.
     */
    private XHtmlAmlHandlerError oXHtmlAmlHandlerError;

    public XHtmlAmlCreateNextChildFailedHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCreateNextChildFailedHandlerEvent.EVENT_NAME );
    }



    public XHtmlAmlCreateNextChildFailedHandlerEvent( XHtmlAmlHandlerError oXHtmlAmlHandlerError )
    {
        this();

        this.setXHtmlAmlHandlerError( oXHtmlAmlHandlerError );
    }




    public void setXHtmlAmlHandlerError( XHtmlAmlHandlerError oXHtmlAmlHandlerError )
    {
        this.oXHtmlAmlHandlerError = oXHtmlAmlHandlerError;
    }



    public XHtmlAmlHandlerError getXHtmlAmlHandlerError()
    {
        return oXHtmlAmlHandlerError;
    }



}
