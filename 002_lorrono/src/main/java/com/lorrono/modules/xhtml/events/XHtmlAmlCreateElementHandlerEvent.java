/*
 * Event that carries only an AML path, under its fixed event name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlCreateElementHandlerEvent extends XHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlCreateElementHandlerEvent";

    public XHtmlAmlCreateElementHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCreateElementHandlerEvent.EVENT_NAME );
    }

    /**
     * Uses super() rather than this(), so the event-name call is repeated here and must stay in
     * step with the no-argument constructor.
     */
    public XHtmlAmlCreateElementHandlerEvent( AmlPathInterface oCurrentAmlPath )
    {
        super();

        this.setEventName( XHtmlAmlCreateElementHandlerEvent.EVENT_NAME );

        this.setAmlPath( oCurrentAmlPath );
    }
}
