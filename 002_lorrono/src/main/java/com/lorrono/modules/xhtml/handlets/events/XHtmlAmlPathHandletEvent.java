/*
 * Path handlet event base that sets its own name after the path handler event constructor; its
 * subclasses call setEventName after it.
 */
package com.lorrono.modules.xhtml.handlets.events;

public class XHtmlAmlPathHandletEvent
extends
    com.lorrono.modules.xhtml.events.XHtmlAmlPathHandlerEvent
{
	
    public static final String EVENT_NAME = "XHtmlAmlPathHandletEvent";
	
	public XHtmlAmlPathHandletEvent()
	{
		super();
        this.setEventName( EVENT_NAME );
	}//constructor

}
