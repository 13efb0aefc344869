/*
 * Event with no payload of its own; its single constructor only sets the fixed event name.
 */
package com.lorrono.modules.xhtml.events;

public class XHtmlAmlCheckLinkPageHandlerEvent extends XHtmlAmlHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlCheckLinkPageHandlerEvent";

    public XHtmlAmlCheckLinkPageHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCheckLinkPageHandlerEvent.EVENT_NAME );
    }

}
