/*
 * Event that carries only an AML path, under its fixed event name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlCreateElementHandledHandlerEvent extends XHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlCreateElementHandledHandlerEvent";

    public XHtmlAmlCreateElementHandledHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCreateElementHandledHandlerEvent.EVENT_NAME );
    }

    /**
     * Uses super() rather than this(), so the event-name call is repeated here and must match the
     * one in the no-argument constructor.
     */
    public XHtmlAmlCreateElementHandledHandlerEvent( AmlPathInterface oCurrentAmlPath )
    {
        super();

        this.setEventName( XHtmlAmlCreateElementHandledHandlerEvent.EVENT_NAME );

        this.setAmlPath( oCurrentAmlPath );
    }
}
