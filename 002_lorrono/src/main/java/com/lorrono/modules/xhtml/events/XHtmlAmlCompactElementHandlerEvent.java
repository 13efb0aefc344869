/*
 * Event that carries only an AML path, under its fixed event name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlCompactElementHandlerEvent extends XHtmlAmlPathHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlCompactElementHandlerEvent";

    public XHtmlAmlCompactElementHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCompactElementHandlerEvent.EVENT_NAME );
    }

    /**
     * Calls super() and sets the event name itself instead of chaining to this(), so both
     * constructors must keep the same name.
     */
    public XHtmlAmlCompactElementHandlerEvent( AmlPathInterface oCurrentAmlPath )
    {
        super();

        this.setEventName( XHtmlAmlCompactElementHandlerEvent.EVENT_NAME );

        this.setAmlPath( oCurrentAmlPath );
    }
}
