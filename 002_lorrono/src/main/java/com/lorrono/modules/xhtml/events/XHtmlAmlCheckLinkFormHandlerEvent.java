/*
 * Event on the path-memory base that carries only an AML path, under its fixed event name.
 */
package com.lorrono.modules.xhtml.events;

import com.lorrono.modules.paths.interfaces.AmlPathInterface;

public class XHtmlAmlCheckLinkFormHandlerEvent extends XHtmlAmlPathMemoryHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlCheckLinkFormHandlerEvent";

    public XHtmlAmlCheckLinkFormHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCheckLinkFormHandlerEvent.EVENT_NAME );
    }

    /**
     * Calls super() directly instead of this(), so it repeats the event-name step here before
     * setting the path; both constructors must keep the same name.
     */
    public XHtmlAmlCheckLinkFormHandlerEvent( AmlPathInterface oCurrentAmlPath )
    {
        super();

        this.setEventName( XHtmlAmlCheckLinkFormHandlerEvent.EVENT_NAME );

        this.setAmlPath( oCurrentAmlPath );
    }
}
