/*
 * Event with no payload of its own; its only constructor stamps the fixed event name through
 * setEventName.
 */
package com.lorrono.modules.xhtml.events;

public class XHtmlAmlCacheContentsHandlerEvent extends XHtmlAmlHandlerEvent
{
    public final static String EVENT_NAME = "XHtmlAmlCacheContentsHandlerEvent";

    public XHtmlAmlCacheContentsHandlerEvent()
    {
        super();

        this.setEventName( XHtmlAmlCacheContentsHandlerEvent.EVENT_NAME );
    }




}
