/*
 * Handlet event base that sets its own name after the handler event constructor; its subclasses
 * set theirs after it.
 */
package com.lorrono.modules.xhtml.handlets.events;

public class XHtmlAmlHandletEvent
extends
    com.lorrono.modules.xhtml.events.XHtmlAmlHandlerEvent
{
	
    public static final String EVENT_NAME = "XHtmlAmlHandletEvent";
	
	public XHtmlAmlHandletEvent()
	{
		super();
        this.setEventName( EVENT_NAME );
	}//constructor



}
